// Stand-in for the runtime library: base of the controls: position, size, visibility, caption, value and view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.WDElement;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public abstract class WDChamp extends WDElement {

    private int x;
    private int y;
    private int largeur;
    private int hauteur;
    private boolean visible = true;
    private String libelle = "";
    private Object valeur;
    private View vue;

    public void setPositionInitiale(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setTailleInitiale(int largeur, int hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }

    public void setVisibleInitial(boolean visible) {
        this.visible = visible;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getLibelle() {
        return libelle;
    }

    // Layout and style settings that this stand-in accepts without drawing them.

    public void setEtatInitial(int etat) {
    }

    public void setPlan(int plan) {
    }

    public void setTailleMin(int largeur, int hauteur) {
    }

    public void setTailleMax(int largeur, int hauteur) {
    }

    public void setAltitude(int altitude) {
    }

    public void setAncrageInitial(int ancrage, int largeur, int hauteur, int x, int y) {
    }

    public void setTauxParallaxe(int horizontal, int vertical) {
    }

    public void setPresenceLibelle(boolean presence) {
    }

    public void setNavigable(boolean navigable) {
    }

    public void setNumTab(int ordre) {
    }

    public void setCadreExterieur(WDCadre cadre) {
    }

    public void setStyleLibelle(int couleur, WDPolice police, int couleurFond) {
    }

    @Override
    public Object getValeur() {
        return valeur;
    }

    @Override
    protected void affecter(Object valeur) {
        this.valeur = valeur;
        if (vue != null) {
            majVue(vue);
        }
    }

    /** Runs one of this control's processings; controls with none ignore it. */
    public void executerTraitement(int traitement) {
    }

    /** A new view for this control. */
    protected abstract View creerVue(Context contexte);

    /** Shows the current value in the view. */
    protected void majVue(View vue) {
    }

    /** Builds this control's view at its position and size (for a FrameLayout); hidden if not visible. */
    public View creerVuePlacee(Context contexte) {
        vue = creerVue(contexte);
        vue.setTag(getNom());
        majVue(vue);
        FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(dp(contexte, largeur), dp(contexte, hauteur));
        place.leftMargin = dp(contexte, x);
        place.topMargin = dp(contexte, y);
        vue.setLayoutParams(place);
        vue.setVisibility(visible ? View.VISIBLE : View.GONE);
        return vue;
    }

    /** The view last built for this control, or null. */
    public View getVue() {
        return vue;
    }

    /** A length of the window's design (pixels at 160 dpi) in pixels of the device. */
    public static int dp(Context contexte, int longueur) {
        return Math.round(longueur * contexte.getResources().getDisplayMetrics().density);
    }
}
