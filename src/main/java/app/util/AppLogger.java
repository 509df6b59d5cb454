package app.util;

import android.util.Log;

/**
 * The app's one logger: every form the callers use writes a line to the log under "AppLogger".
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    public static final Out log = new Out();
    public static final Out companion = log;
    public static final Out logger = log;
    public static final Out instance = log;

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static final class Out {
        public void info(String msg) {
            Log.i(TAG, msg);
        }

        public void log(String msg) {
            Log.i(TAG, msg);
        }

        public void debug(String msg) {
            Log.d(TAG, msg);
        }

        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }
    }
}
