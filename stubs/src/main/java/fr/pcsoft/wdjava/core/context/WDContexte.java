// Stand-in for the runtime library: the application's context: the current window and the open internal windows.
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.HashMap;
import java.util.Map;

public final class WDContexte {

    private static final Map<String, WDFenetreInterne> fenetresInternes = new HashMap<>();
    private static WDFenetre fenetreEnCours;

    private WDContexte() {
    }

    /** The internal window open under this name, or null. */
    public static WDFenetreInterne getFenetreInterne(String nom) {
        return fenetresInternes.get(nom);
    }

    public static void ajouterFenetreInterne(String nom, WDFenetreInterne fenetre) {
        fenetresInternes.put(nom, fenetre);
    }

    /** The window whose code runs: the one shown last, or the one of the control whose event runs. */
    public static WDFenetre getFenetreEnCours() {
        return fenetreEnCours;
    }

    public static void setFenetreEnCours(WDFenetre fenetre) {
        fenetreEnCours = fenetre;
    }

    /** The current window's activity while it is alive, else the application's context. */
    public static Context getContexteAndroid() {
        Activity activite = fenetreEnCours == null ? null : fenetreEnCours.getActivite();
        if (activite != null && !activite.isFinishing() && !activite.isDestroyed()) {
            return activite;
        }
        return WDAppManager.getContexte();
    }

    /** Forgets the windows of an earlier run, when the project starts. */
    public static void reinitialiser() {
        fenetresInternes.clear();
        fenetreEnCours = null;
    }
}
