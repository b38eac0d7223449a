// Stand-in for the runtime library: base of windows and internal windows: their named controls and their view.
package fr.pcsoft.wdjava.ui;

import android.content.Context;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDConteneur extends WDElement {

    private final Map<String, WDChamp> champs = new LinkedHashMap<>();
    private int largeur;

    /** Creates the control objects; initialiserObjet then sets them up and adds them. */
    protected abstract void creerChamps();

    /** Takes the parameters the window was opened with. */
    public void declarerGlobale(WDObjet[] parametres) {
    }

    public void ajouter(String nom, WDChamp champ) {
        champs.put(nom, champ);
    }

    public void setTailleInitiale(int largeur, int hauteur) {
        this.largeur = largeur;
    }

    public int getLargeur() {
        return largeur;
    }

    public void setTailleMin(int largeur, int hauteur) {
    }

    public void setTailleMax(int largeur, int hauteur) {
    }

    public void setCouleurFond(int couleur) {
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }

    /** Creates and initialises the controls, replacing those of an earlier opening. */
    protected void creer() {
        champs.clear();
        creerChamps();
        initialiserObjet();
    }

    /** A view holding each control's view at its position and size. */
    protected FrameLayout creerVueChamps(Context contexte) {
        FrameLayout vue = new FrameLayout(contexte);
        for (WDChamp champ : champs.values()) {
            vue.addView(champ.creerVuePlacee(contexte));
        }
        return vue;
    }
}
