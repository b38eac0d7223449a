// Stand-in for the runtime library: base of the main and contextual menus: their options, in order.
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;

import fr.pcsoft.wdjava.ui.WDElement;
import fr.pcsoft.wdjava.ui.police.WDPolice;

import java.util.ArrayList;
import java.util.List;

public abstract class WDMenu extends WDElement {

    private final List<WDOptionMenu> options = new ArrayList<>();

    @Override
    public void initialiserObjet() {
        options.clear();
    }

    public void initialiserSousObjets() {
    }

    public void ajouterMenu(WDOptionMenu option) {
        options.add(option);
    }

    public void setStyleOptionRepos(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleOptionSurvol(int couleur, int couleurFond, WDPolice police) {
    }

    /** Puts the visible options into an Android menu; an option's id is its position, from 1. */
    public void remplir(Menu menu) {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).ajouterA(menu, i + 1);
        }
    }

    /** Chooses the option of this id; false when there is none. */
    public boolean choisir(int id) {
        if (id < 1 || id > options.size()) {
            return false;
        }
        options.get(id - 1).choisir();
        return true;
    }
}
