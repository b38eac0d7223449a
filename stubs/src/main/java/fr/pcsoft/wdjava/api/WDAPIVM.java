// Stand-in for the runtime library: runs a control's processing by its number; tells the platform.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIVM {

    private WDAPIVM() {
    }

    /** Runs the processing (18: the click code) as the control's listener would. */
    public static void executeTraitement(WDChamp champ, int traitement) {
        champ.executerTraitement(traitement);
    }

    /** Whether the code runs on Android: always, here. */
    public static WDObjet enModeAndroid() {
        return new WDBooleen(true);
    }
}
