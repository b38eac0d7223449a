// Stand-in for the runtime library: what a procedure with no result returns; it names the procedure.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {

    private final String nomProcedure;

    public WDVoid(String nomProcedure) {
        this.nomProcedure = nomProcedure;
    }

    @Override
    public String toString() {
        return nomProcedure;
    }
}
