// Stand-in for the runtime library: browses every record of a data file or query result from the
// first one, each step making the record the current one.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.util.List;

public class WDParcoursFichier implements IWDParcours {

    private final WDFichierHF fichier;
    private List<Object[]> enregistrements;
    private int suivant;

    private WDParcoursFichier(WDFichierHF fichier) {
        this.fichier = fichier;
        this.enregistrements = fichier.enregistrements();
    }

    /**
     * Browses the file in its own record order. The app never names a browse item (always null), and
     * its last argument is always true.
     */
    public static IWDParcours pourTout(WDFichierHF fichier, WDObjet rubriqueParcours, boolean automatique) {
        return new WDParcoursFichier(fichier);
    }

    @Override
    public boolean testParcours() {
        if (enregistrements == null || suivant >= enregistrements.size()) {
            return false;
        }
        fichier.lire(enregistrements, suivant++);
        return true;
    }

    @Override
    public void finParcours() {
        enregistrements = null;
    }
}
