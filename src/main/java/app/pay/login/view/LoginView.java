/*
 * Callbacks LoginPresenter uses for each sign-in outcome; onLoginFailed receives null when the
 * credentials do not match.
 */
package app.pay.login.view;

import app.pay.account.AccountApi;

public interface LoginView {
    void onLoginSuccess(AccountApi.Result result);

    void onLoginFailed(AccountApi.Result result);

    void onRegisterSuccess(String account, String password);

    void onAccountExists(AccountApi.Result result);
}
