/*
 * Thin static wrappers over android.util.Log under the tag OpenLauncher, one per level, with
 * Throwable variants for warn and error.
 */
package app.util;

import android.util.Log;

/**
 * The app's one log tag. Every method only logs and never throws.
 */
public class AppLogger {
    private static final String TAG = "OpenLauncher";

    public static void debug(String message) {
        // String.valueOf turns a null message into the text null, so Log never receives a null
        // message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }
}
