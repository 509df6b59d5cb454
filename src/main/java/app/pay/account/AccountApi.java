/*
 * Wraps the sign-in service. Each static call turns the service's boolean or account answer into a
 * Result. On success the Result carries a new AccountApi session, which LoginPresenter then stores
 * in PayManager.
 */
package app.pay.account;

import app.pay.server.SignInServer;

/**
 * A signed-in account (the session kept by PayManager) and the calls to the sign-in service.
 */
public class AccountApi {
    public final String account;
    public final boolean guest;

    public AccountApi(String account, boolean guest) {
        this.account = account;
        this.guest = guest;
    }

    /** Answer of the sign-in service: code 200 with the session, or 409 when the account exists. */
    public static class Result {
        public final int code;
        public final AccountApi session;

        public Result(int code, AccountApi session) {
            this.code = code;
            this.session = session;
        }
    }

    /** Null when account and password do not match. */
    public static Result login(String account, String password) {
        // Unlike register, a failed login gives null rather than a Result, so callers must check
        // for null before reading code or session.
        return SignInServer.login(account, password) ? new Result(200, new AccountApi(account, false)) : null;
    }

    public static Result register(String account, String password) {
        // Any false from the service is read as code 409, with no session.
        return SignInServer.register(account, password)
                ? new Result(200, new AccountApi(account, false)) : new Result(409, null);
    }

    public static Result guestLogin() {
        // This call never reports failure here; whatever account the service returns is marked as
        // a guest.
        return new Result(200, new AccountApi(SignInServer.guestLogin(), true));
    }

    public static boolean delete(AccountApi session) {
        return SignInServer.delete(session.account);
    }
}
