// Stand-in for the runtime library: shows a short message as an Android toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDAPIToast {

    private WDAPIToast() {
    }

    public static void toastAffiche(String message) {
        Toast.makeText(WDContexte.getContexteAndroid(), message, Toast.LENGTH_SHORT).show();
    }
}
