// Stand-in for the runtime library: a label; its value is the text it shows, its caption the initial text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public class WDLibelle extends WDChamp {

    private WDPolice police;

    @Override
    public void setLibelle(String libelle) {
        super.setLibelle(libelle);
        affecter(libelle);
    }

    public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int cadrage) {
        this.police = police;
    }

    public void setTypeSaisie(int type) {
    }

    public void setMasqueSaisie(WDChaineU masque) {
    }

    public void setCadrageHorizontal(int cadrage) {
    }

    public void setCadrageVertical(int cadrage) {
    }

    public void setEllipse(int ellipse) {
    }

    @Override
    protected View creerVue(Context contexte) {
        TextView texte = new TextView(contexte);
        if (police != null) {
            police.appliquer(texte);
        }
        return texte;
    }

    @Override
    protected void majVue(View vue) {
        ((TextView) vue).setText(getString());
    }
}
