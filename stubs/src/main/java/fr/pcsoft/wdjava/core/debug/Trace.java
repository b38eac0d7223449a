// Stand-in for the runtime library: logs errors and failed checks of the runtime.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class Trace {

    private static final String TAG = "WDJava";

    private Trace() {
    }

    public static void logError(String message, Throwable erreur) {
        Log.e(TAG, message, erreur);
    }

    /** Logs the message when the condition does not hold. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            Log.w(TAG, message);
        }
    }
}
