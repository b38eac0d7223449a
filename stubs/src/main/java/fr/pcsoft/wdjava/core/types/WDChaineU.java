// Stand-in for the runtime library: a Unicode string variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDValeur {

    public WDChaineU() {
        this("");
    }

    public WDChaineU(String valeur) {
        super(valeur);
    }

    @Override
    protected Object convertir(Object valeur) {
        return chaine(valeur);
    }

    @Override
    public WDObjet getClone() {
        return new WDChaineU(getString());
    }
}
