// Stand-in for the runtime library: a looping zone: static and dynamic rows of controls, one selectable.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public abstract class WDZoneMultiligne extends WDChamp {

    private static final int COULEUR_SELECTION = 0x332196F3;

    private final List<LigneZML> lignes = new ArrayList<>();
    private int selection;
    private boolean ecouteSelection;
    private LinearLayout liste;

    /** A new dynamic row with its own controls. */
    protected abstract LigneZMLDynamique creerLigneDynamique();

    public void initialiserSousObjets() {
    }

    public void selectionLigne() {
    }

    public void activerEcouteurSelection() {
        ecouteSelection = true;
    }

    public void ajouterLigne(LigneZMLStatique ligne) {
        ajouter(ligne);
    }

    /** Adds a new dynamic row and returns its index. */
    public int ajouterLigneDynamique() {
        LigneZMLDynamique ligne = creerLigneDynamique();
        ligne.initialiserObjet();
        return ajouter(ligne);
    }

    private int ajouter(LigneZML ligne) {
        lignes.add(ligne);
        afficherLignes();
        return lignes.size();
    }

    /** Deletes every dynamic row; the static rows stay. */
    public void supprimerLignesDynamiques() {
        lignes.removeIf(ligne -> ligne instanceof LigneZMLDynamique);
        selection = 0;
        afficherLignes();
    }

    /** The row at this index. */
    @Override
    public WDObjet get(WDObjet indice) {
        int i = indice.getInt();
        if (i < 1 || i > lignes.size()) {
            throw new IndexOutOfBoundsException(getNom() + " : la ligne " + i + " n'existe pas");
        }
        return lignes.get(i - 1);
    }

    @Override
    public Object getValeur() {
        return (long) selection;
    }

    @Override
    protected void affecter(Object valeur) {
        selection = new WDChaineU(chaine(valeur)).getInt();
        afficherSelection();
    }

    /** Selects a row as a tap does: the selection code runs when its listener is on. */
    public void selectionner(int indice) {
        affecter(indice);
        if (ecouteSelection) {
            WDContexte.setFenetreEnCours(getFenetreHote());
            selectionLigne();
        }
    }

    // Style settings accepted without drawing them.

    public void setIndiceModeleLigneDynamique(int indice) {
    }

    public void setCouleurTexteAutomatique(int couleur) {
    }

    public void setCouleurSeparateur(int couleur) {
    }

    public void setCadreInterne(WDCadre cadre) {
    }

    public void setStyleSelection(WDCadre cadre) {
    }

    @Override
    protected View creerVue(Context contexte) {
        ScrollView defilement = new ScrollView(contexte);
        liste = new LinearLayout(contexte);
        liste.setOrientation(LinearLayout.VERTICAL);
        defilement.addView(liste);
        return defilement;
    }

    @Override
    protected void majVue(View vue) {
        afficherLignes();
    }

    private void afficherLignes() {
        if (liste == null) {
            return;
        }
        liste.removeAllViews();
        for (int i = 0; i < lignes.size(); i++) {
            int indice = i + 1;
            View ligne = lignes.get(i).creerVue(liste.getContext());
            ligne.setOnClickListener(v -> selectionner(indice));
            liste.addView(ligne);
        }
        afficherSelection();
    }

    private void afficherSelection() {
        for (int i = 0; liste != null && i < liste.getChildCount(); i++) {
            liste.getChildAt(i).setBackgroundColor(i + 1 == selection ? COULEUR_SELECTION : Color.TRANSPARENT);
        }
    }

    /** A row: its controls, each found by its name. */
    public abstract static class LigneZML extends WDObjet {

        private final List<WDChamp> champs = new ArrayList<>();
        private int hauteur;
        private boolean visible = true;
        private View vue;

        public void initialiserObjet() {
            champs.clear();
        }

        public void initialiserSousObjets() {
        }

        public void terminerInitialisation() {
        }

        public void ajouterChamp(WDChamp champ) {
            champs.add(champ);
        }

        public void setHauteurInitiale(int hauteur) {
            this.hauteur = hauteur;
        }

        public void setVisibleInitial(boolean visible) {
            this.visible = visible;
        }

        public void setModeSelection(int mode) {
        }

        @Override
        public WDObjet get(String nom) {
            for (WDChamp champ : champs) {
                if (champ.getNom().equals(nom)) {
                    return champ;
                }
            }
            throw new IllegalArgumentException("La ligne n'a pas de champ " + nom);
        }

        View creerVue(Context contexte) {
            FrameLayout ligne = new FrameLayout(contexte);
            ligne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    WDChamp.dp(contexte, hauteur)));
            for (WDChamp champ : champs) {
                ligne.addView(champ.creerVuePlacee(contexte));
            }
            ligne.setVisibility(visible ? View.VISIBLE : View.GONE);
            vue = ligne;
            return ligne;
        }

        /** The view last built for this row, or null. */
        public View getVue() {
            return vue;
        }
    }

    public static class LigneZMLDynamique extends LigneZML {
    }

    public static class LigneZMLStatique extends LigneZML {
    }
}
