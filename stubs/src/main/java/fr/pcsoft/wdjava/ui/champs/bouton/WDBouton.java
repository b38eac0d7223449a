// Stand-in for the runtime library: a button; a tap or processing 18 runs its click code once its listener is on.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDBouton extends WDChamp {

    /** The processing that runs the click code. */
    public static final int TRAITEMENT_CLIC = 18;

    private boolean ecouteClic;
    private String imageFond = "";

    public void activerEcouteurClic() {
        ecouteClic = true;
    }

    public void clicSurBoutonGauche() {
    }

    @Override
    public void executerTraitement(int traitement) {
        if (traitement == TRAITEMENT_CLIC && ecouteClic) {
            clicSurBoutonGauche();
        }
    }

    public void setImageFond(String image, int mode, int etats, int bord, int options) {
        imageFond = image;
    }

    // Style settings accepted without drawing them.

    public void setImage(String image, int etats, int position) {
    }

    public void setImageEtat(int etat) {
    }

    public void setImageFondEtat(int etat) {
    }

    public void setImageFond9Images(int[] decoupe, int gauche, int haut, int droite, int bas) {
    }

    public void setImageFond9Images() {
    }

    public void setLettreAppel(int lettre) {
    }

    public void setTypeBouton(int type) {
    }

    public void setTypeActionPredefinie(int action) {
    }

    public void setBoutonOnOff(boolean onOff) {
    }

    public void setLibelleVAlign(int cadrage) {
    }

    public void setLibelleHAlign(int cadrage) {
    }

    public void setStyleLibelleRepos(int couleur, WDPolice police) {
    }

    public void setStyleLibelleSurvol(int couleur, WDPolice police) {
    }

    public void setStyleLibelleEnfonce(int couleur, WDPolice police) {
    }

    public void setCadreRepos(WDCadre cadre) {
    }

    public void setCadreSurvol(WDCadre cadre) {
    }

    public void setCadreEnfonce(WDCadre cadre) {
    }

    @Override
    protected View creerVue(Context contexte) {
        Button bouton = new Button(contexte);
        bouton.setText(getLibelle());
        int image = WDProjet.getInstance().getIdFichierAssocie(imageFond);
        if (image != 0) {
            bouton.setBackgroundResource(image);
        }
        bouton.setOnClickListener(v -> {
            WDContexte.setFenetreEnCours(getFenetreHote());
            executerTraitement(TRAITEMENT_CLIC);
        });
        return bouton;
    }
}
