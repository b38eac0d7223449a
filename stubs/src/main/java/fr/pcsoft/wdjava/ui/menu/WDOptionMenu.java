// Stand-in for the runtime library: a menu option; choosing it runs its selection code once its listener is on.
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.WDElement;

public class WDOptionMenu extends WDElement {

    private String libelle = "";
    private int etat;
    private boolean visible = true;
    private int numero;
    private boolean dansActionBar;
    private boolean ecouteSelection;

    public WDOptionMenu(boolean herite, boolean avecSousMenus) {
    }

    public WDOptionMenu(boolean herite) {
    }

    public void setConteneurMenu(WDMenu menu) {
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    /** 0: active; any other state greys the option. */
    public void setEtat(int etat) {
        this.etat = etat;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public void setAffichageDansActionBar(boolean dansActionBar) {
        this.dansActionBar = dansActionBar;
    }

    public void setImage(String image) {
    }

    public void setCochee(boolean cochee) {
    }

    public void setIconePredefinie(int icone) {
    }

    public void activerEcouteurSelectionMenu() {
        ecouteSelection = true;
    }

    public void selectionOptionMenu() {
    }

    void choisir() {
        if (ecouteSelection) {
            WDContexte.setFenetreEnCours(getFenetreHote());
            selectionOptionMenu();
        }
    }

    void ajouterA(Menu menu, int id) {
        if (!visible) {
            return;
        }
        MenuItem item = menu.add(Menu.NONE, id, numero, libelle);
        item.setEnabled(etat == 0);
        item.setShowAsAction(dansActionBar ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
    }
}
