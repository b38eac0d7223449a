// Stand-in for the runtime library: base of windows, controls, menus and bars: name, parent window, fonts.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public abstract class WDElement extends WDObjet {

    private String nom = "";
    private WDFenetre fenetre;
    private WDFenetreInterne fenetreInterne;

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getNom() {
        return nom;
    }

    public void setFenetre(WDFenetre fenetre) {
        this.fenetre = fenetre;
    }

    public void setFenetreInterne(WDFenetreInterne fenetreInterne) {
        this.fenetreInterne = fenetreInterne;
    }

    /** The window this element shows in: its own, or the one that shows its internal window. */
    public WDFenetre getFenetreHote() {
        if (fenetre != null) {
            return fenetre;
        }
        return fenetreInterne != null ? fenetreInterne.getHote() : null;
    }

    public void initialiserObjet() {
    }

    public void terminerInitialisation() {
    }

    public void activerEcoute() {
    }

    // Identification and editor settings: nothing to do with them at run time here.

    public void setQuid(long quid) {
    }

    public void setChecksum(String checksum) {
    }

    public void setNote(String note) {
    }

    public void setType(int type) {
    }

    public void setMenuContextuelSysteme() {
    }

    public WDPolice creerPolice_GEN(String nom, double taille, int style) {
        return new WDPolice(nom, taille, style);
    }

    public WDPolice creerPolice_GEN(String nom, double taille, int style, int attributs) {
        return new WDPolice(nom, taille, style);
    }
}
