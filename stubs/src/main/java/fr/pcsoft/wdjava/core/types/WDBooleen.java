// Stand-in for the runtime library: a boolean variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDValeur {

    public WDBooleen() {
        this(false);
    }

    public WDBooleen(boolean valeur) {
        super(valeur);
    }

    @Override
    protected Object convertir(Object valeur) {
        return valeur instanceof Boolean ? valeur : new WDChaineU(chaine(valeur)).getBoolean();
    }

    @Override
    public WDObjet getClone() {
        return new WDBooleen(getBoolean());
    }
}
