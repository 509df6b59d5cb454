/*
 * Sits between a login screen and AccountApi. Each action calls the sign-in service synchronously,
 * stores any session in PayManager, and only then tells the view. The view therefore sees the new
 * session already in place.
 */
package app.pay.login.presenter;

import app.pay.account.AccountApi;
import app.pay.core.PayManager;
import app.pay.login.view.LoginView;

/**
 * Login, register and guest login through the sign-in service; a success becomes PayManager's session.
 */
public class LoginPresenter {
    public final LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void login(String account, String password) {
        AccountApi.Result result = AccountApi.login(account, password);
        // Null means the credentials did not match; the view then gets null, not a Result.
        if (result == null) {
            view.onLoginFailed(null);
            return;
        }
        PayManager.getInstance().setSession(result.session);
        view.onLoginSuccess(result);
    }

    public void register(String account, String password) {
        AccountApi.Result result = AccountApi.register(account, password);
        // A 409 Result carries no session, so the view is told the account exists and the current
        // session is left as it is.
        if (result.session == null) {
            view.onAccountExists(result);
            return;
        }
        // The session is stored before the view is told, so the view can read it at once.
        PayManager.getInstance().setSession(result.session);
        view.onRegisterSuccess(account, password);
    }

    public void guestLogin() {
        AccountApi.Result result = AccountApi.guestLogin();
        PayManager.getInstance().setSession(result.session);
        view.onLoginSuccess(result);
    }
}
