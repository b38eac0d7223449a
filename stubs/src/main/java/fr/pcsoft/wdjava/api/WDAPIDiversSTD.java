// Stand-in for the runtime library: hands an address to the application the device associates with it.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDAPIDiversSTD {

    private WDAPIDiversSTD() {
    }

    /** Starts the viewer of the address; false when the device has none. */
    public static boolean lanceAppliAssociee(String adresse) {
        Context contexte = WDContexte.getContexteAndroid();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adresse));
        if (!(contexte instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            contexte.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
