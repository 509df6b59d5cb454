/*
 * Keeps string values in a private SharedPreferences file, opened through PayManager's context on
 * each access.
 */
package app.pay.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.pay.core.PayManager;

/**
 * The payment library's key/value store.
 */
public final class LocalStore {

    /**
     * The file is looked up on every call, so PayManager must hold a context before any read or
     * write.
     */
    private static SharedPreferences prefs() {
        return PayManager.getInstance().getContext().getSharedPreferences("pay_local_store", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a read right after still sees the new value.
        prefs().edit().putString(key, value).apply();
    }
}
