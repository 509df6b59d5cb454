/*
 * Thin wrapper over android.util.Log. log writes at info level and debug at debug level, both
 * under the fixed tag unless a tag is passed.
 */
package app.util;

import android.util.Log;

/**
 * The app's one logger: each line goes to the log under "AppLogger", or under the tag given.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
