// Stand-in for the runtime library: a window's action bar: the title, and a left button that opens the sliding menu.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.WDElement;

public class WDActionBar extends WDElement {

    private boolean boutonGauche;

    public WDActionBar() {
    }

    public void setParamBoutonGauche(boolean visible, int type, String image, String libelle) {
        boutonGauche = visible;
    }

    public boolean isBoutonGauche() {
        return boutonGauche;
    }

    // Style settings accepted without applying them.

    public void setParamBoutonDroit(boolean visible, int type, String image, String libelle) {
    }

    public void setStyleActionBar(int couleurTexte, int couleurFond, boolean ombre) {
    }

    public void setImageFond(String image) {
    }

    public void setParamRecherche(boolean recherche) {
    }
}
