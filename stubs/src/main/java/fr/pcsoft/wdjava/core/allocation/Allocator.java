// Stand-in for the runtime library: creates a variable of a WLanguage type holding a value.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public final class Allocator {

    /** The WLanguage type of a date-time. */
    private static final int TYPE_DATEHEURE = 26;

    private Allocator() {
    }

    public static WDObjet allocate(int typeWL, Object valeur) {
        if (typeWL == TYPE_DATEHEURE) {
            return new WDDateHeure(String.valueOf(valeur));
        }
        throw new IllegalArgumentException("type " + typeWL);
    }
}
