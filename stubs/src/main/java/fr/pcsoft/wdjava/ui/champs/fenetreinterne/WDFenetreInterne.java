// Stand-in for the runtime library: an internal window, shown inside another window's sliding menu.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDConteneur {

    private WDFenetre hote;

    public WDFenetreInterne getWDFenetreInterneThis() {
        return this;
    }

    /** The window that shows this internal window. */
    public WDFenetre getHote() {
        return hote;
    }

    /** Opens this internal window in a window: creates its controls, declares its globals, returns its view. */
    public View ouvrir(WDFenetre hote, Context contexte) {
        this.hote = hote;
        creer();
        WDContexte.ajouterFenetreInterne(getNom(), this);
        declarerGlobale(null);
        return creerVueChamps(contexte);
    }
}
