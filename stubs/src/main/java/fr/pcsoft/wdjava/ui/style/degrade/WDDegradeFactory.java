// Stand-in for the runtime library: makes the gradients that frames take as background.
package fr.pcsoft.wdjava.ui.style.degrade;

public final class WDDegradeFactory {

    private WDDegradeFactory() {
    }

    public static WDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions) {
        return new WDDegrade();
    }
}
