// Stand-in for the payment library's sign-in server (not available here), in-process: keeps the accounts.
package app.pay.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SignInServer {

    private static final Map<String, String> accounts = new HashMap<>();

    /** False when the account already exists. */
    public static synchronized boolean register(String account, String password) {
        if (accounts.containsKey(account)) {
            return false;
        }
        accounts.put(account, password);
        return true;
    }

    public static synchronized boolean login(String account, String password) {
        return accounts.containsKey(account) && accounts.get(account).equals(password);
    }

    /** Creates a guest account and answers its name. */
    public static synchronized String guestLogin() {
        String account = "guest_" + UUID.randomUUID().toString().replace("-", "");
        accounts.put(account, "");
        return account;
    }

    /** False when there is no such account. */
    public static synchronized boolean delete(String account) {
        return accounts.remove(account) != null;
    }
}
