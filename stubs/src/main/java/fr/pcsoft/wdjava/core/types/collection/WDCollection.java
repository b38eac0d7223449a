// Stand-in for the runtime library: a collection of values, read by index.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class WDCollection<E extends WDObjet> extends WDObjet {

    protected List<E> elements = new ArrayList<>();

    /** The elements, read when the collection needs it. */
    protected List<E> getElements() {
        return elements;
    }

    public long getCount() {
        return getElements().size();
    }

    public E getElement(int indice) {
        return getElements().get(indice);
    }
}
