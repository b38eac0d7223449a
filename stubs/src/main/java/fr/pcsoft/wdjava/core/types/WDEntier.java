// Stand-in for the runtime library: an integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDValeur {

    public WDEntier() {
        this(0);
    }

    public WDEntier(long valeur) {
        super(valeur);
    }

    @Override
    protected Object convertir(Object valeur) {
        return (long) new WDChaineU(chaine(valeur)).getDouble();
    }

    @Override
    public WDObjet getClone() {
        return new WDEntier(getInt());
    }
}
