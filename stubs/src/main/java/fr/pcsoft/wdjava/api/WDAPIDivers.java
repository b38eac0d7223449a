// Stand-in for the runtime library: the busy indicator, on or off, shown over the current window.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDivers {

    private static boolean sablier;

    private WDAPIDivers() {
    }

    public static void sablier(boolean actif) {
        sablier = actif;
        WDFenetre fenetre = WDContexte.getFenetreEnCours();
        if (fenetre != null) {
            fenetre.afficherSablier(actif);
        }
    }

    public static boolean isSablier() {
        return sablier;
    }
}
