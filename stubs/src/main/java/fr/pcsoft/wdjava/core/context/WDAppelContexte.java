// Stand-in for the runtime library: the running code's context: the local procedures entered and not yet left, and the internal windows it reaches.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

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

    /** The internal window open under this name in the running code's context, or null. */
    public WDFenetreInterne getFenetreInterne(String nom) {
        return WDContexte.getFenetreInterne(nom);
    }

    public void debutProcedure(String nom) {
        procedures.push(nom);
    }

    public void finProcedure() {
        procedures.pop();
    }
}
