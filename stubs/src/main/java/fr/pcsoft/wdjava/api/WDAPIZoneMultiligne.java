// Stand-in for the runtime library: the looping zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public final class WDAPIZoneMultiligne {

    private WDAPIZoneMultiligne() {
    }

    /** Adds a dynamic row and returns its index, as the zone's rows take it. */
    public static int zmlAjouteLigne(WDZoneMultiligne zone) {
        return zone.ajouterLigneDynamique();
    }

    /** Deletes the dynamic rows. */
    public static void zmlSupprimeTout(WDZoneMultiligne zone) {
        zone.supprimerLignesDynamiques();
    }
}
