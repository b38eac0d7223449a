// Stand-in for the runtime library: a variable that keeps a copy of a plain Java value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDValeur extends WDObjet {

    private Object valeur;

    protected WDValeur(Object valeur) {
        this.valeur = valeur;
    }

    @Override
    public Object getValeur() {
        return valeur;
    }

    @Override
    protected void affecter(Object valeur) {
        this.valeur = convertir(valeur);
    }

    /** The value in this variable's own type. */
    protected Object convertir(Object valeur) {
        return valeur;
    }
}
