// Stand-in for the runtime library: information about the device's system.
package fr.pcsoft.wdjava.core.system;

import android.os.Build;

public final class SystemInfo {

    private SystemInfo() {
    }

    /** The system's name and version and the device's model. */
    public static String getDescription() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.MODEL + ")";
    }
}
