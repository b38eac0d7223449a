// Stand-in for the runtime library: the placeholder of a variable not allocated yet; it holds nothing.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {

    public static final WDVarNonAllouee ref = new WDVarNonAllouee();

    private WDVarNonAllouee() {
    }
}
