// Stand-in for the runtime library: network functions; the device's connectivity.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPINet {

    private WDAPINet() {
    }

    /** Whether the device has a connected network. */
    public static WDObjet internetConnecte() {
        ConnectivityManager connectivite = (ConnectivityManager) WDAppManager.getContexte()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo reseau = connectivite.getActiveNetworkInfo();
        return new WDBooleen(reseau != null && reseau.isConnected());
    }
}
