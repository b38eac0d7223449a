// Stand-in for the runtime library: the planning functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampPlanning;

public final class WDAPIPlanning {

    private WDAPIPlanning() {
    }

    /** Adds a copy of the appointment: the caller may go on changing its own. */
    public static void planningAjouteRendezVous(WDChampPlanning planning, WDObjet rendezVous) {
        WDRendezVous rdv = rendezVous.checkType(WDRendezVous.class);
        if (rdv == null) {
            throw new IllegalArgumentException("planningAjouteRendezVous : un rendez-vous est attendu");
        }
        planning.ajouterRendezVous((WDRendezVous) rdv.getClone());
    }
}
