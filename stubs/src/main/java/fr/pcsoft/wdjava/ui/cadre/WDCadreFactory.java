// Stand-in for the runtime library: makes the frames that the controls' styles name.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.style.degrade.WDDegrade;

public final class WDCadreFactory {

    private WDCadreFactory() {
    }

    public static WDCadre creerCadre_GEN(int type, int couleurBord, int couleurBordFonce, int couleurFond,
            int rayonX, int rayonY, int epaisseur, int epaisseurFonce) {
        return new WDCadre();
    }

    public static WDCadre creerCadre_GEN(int type, int couleurBord, int couleurBordFonce, WDDegrade fond,
            int rayonX, int rayonY, int epaisseur, int epaisseurFonce) {
        return new WDCadre();
    }
}
