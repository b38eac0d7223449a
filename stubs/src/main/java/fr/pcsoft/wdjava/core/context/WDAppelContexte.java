// Stand-in for the runtime library: the running code's context: the local procedures entered and not yet left.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

public final class WDAppelContexte {

    private static final WDAppelContexte CONTEXTE = new WDAppelContexte();

    private final Deque<String> procedures = new ArrayDeque<>();

    private WDAppelContexte() {
    }

    public static WDAppelContexte getContexte() {
        return CONTEXTE;
    }

    public void debutProcedure(String nom) {
        procedures.push(nom);
    }

    public void finProcedure() {
        procedures.pop();
    }
}
