// Stand-in for the runtime library: the window functions: open, close, next title, file to window.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre {

    private static String titreSuivant;

    private WDAPIFenetre() {
    }

    public static void ouvreFille(WDFenetre fenetre) {
        ouvreFille(fenetre, null);
    }

    /** Starts the window's activity; the window gets the parameters themselves, not copies. */
    public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
        fenetre.preparerOuverture(parametres);
        Context contexte = WDContexte.getContexteAndroid();
        Intent intent = new Intent(contexte, fenetre.getClasseActivite());
        if (!(contexte instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        contexte.startActivity(intent);
    }

    /** Closes the current window. */
    public static void ferme() {
        WDFenetre fenetre = WDContexte.getFenetreEnCours();
        if (fenetre != null) {
            fenetre.fermer();
        }
    }

    /** The title of the next window opened; an empty string leaves it its own. */
    public static void titreSuivant(String titre) {
        titreSuivant = titre.isEmpty() ? null : titre;
    }

    /** The title set for the window that opens now, or null; it is used once. */
    public static String prendreTitreSuivant() {
        String titre = titreSuivant;
        titreSuivant = null;
        return titre;
    }

    /**
     * Copies the file's current record into the window's controls linked to its items. No control of this
     * application is linked to an item, so the window keeps what its code displayed.
     */
    public static void fichierVersEcran(WDFenetre fenetre, WDFichierHF fichier) {
    }
}
