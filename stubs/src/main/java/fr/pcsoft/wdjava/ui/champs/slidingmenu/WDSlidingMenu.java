// Stand-in for the runtime library: a window's sliding menu: a side panel showing an internal window.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.WDElement;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDSlidingMenu extends WDElement {

    private String nomFenetreInterne;

    public void setFenetreInterne(String nom) {
        nomFenetreInterne = nom;
    }

    public void setParamSlidingMenu(int largeur, boolean ombre, int animation) {
    }

    /** The internal window shown: the one open under its name, else the project's field mWD_<name>. */
    public WDFenetreInterne getFenetreInterne() {
        WDFenetreInterne fenetre = WDContexte.getFenetreInterne(nomFenetreInterne);
        if (fenetre != null) {
            return fenetre;
        }
        WDProjet projet = WDProjet.getInstance();
        try {
            return (WDFenetreInterne) projet.getClass().getField("mWD_" + nomFenetreInterne).get(projet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Fenêtre interne inconnue : " + nomFenetreInterne, e);
        }
    }
}
