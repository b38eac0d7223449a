// Stand-in for the runtime library: holds the application's Android context for the runtime.
package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;

public final class WDAppManager {

    private static Context contexte;

    private WDAppManager() {
    }

    public static Context getContexte() {
        return contexte;
    }

    public static void setContexte(Context contexte) {
        WDAppManager.contexte = contexte.getApplicationContext();
    }

    public static ContentResolver getContentResolver() {
        return contexte.getContentResolver();
    }
}
