// Stand-in for the runtime library: debug log of exceptions and of failed checks.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class Debug {

    private static final String TAG = "WDDebug";

    private Debug() {
    }

    public static void logException(String message, Throwable exception) {
        Log.e(TAG, message, exception);
    }

    /** Logs the message when the condition does not hold; execution goes on. */
    public static void assertCondition(boolean condition, String message) {
        if (!condition) {
            Log.w(TAG, message);
        }
    }
}
