// Stand-in for the runtime library: the children of an object, read from a cursor when first needed.
package fr.pcsoft.wdjava.core.poo.collection;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.ArrayList;
import java.util.List;

public abstract class ChildCollection<P, E extends WDObjet> extends WDCollection<E> {

    protected final P parent;

    protected ChildCollection(P parent) {
        this.parent = parent;
        elements = null;
    }

    /** The children of the parent, or null when it has none to read. */
    protected abstract Cursor query(P parent);

    protected abstract E readElement(Cursor cursor);

    public abstract Class<E> getElementClass();

    public abstract int getTypeCode();

    public abstract WDObjet createElement();

    @Override
    protected List<E> getElements() {
        if (elements == null) {
            elements = new ArrayList<>();
            Cursor c = query(parent);
            if (c != null) {
                try {
                    while (c.moveToNext()) {
                        elements.add(readElement(c));
                    }
                } finally {
                    c.close();
                }
            }
        }
        return elements;
    }
}
