/*
 * Multi-valued component that keeps its items in order and reads and writes them as
 * comma-separated text, each item going through the subclass converter.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;

abstract class ListProperty<T> extends AbstractComponent<T> {

    private static final char SEPARATOR = ',';

    protected List<T> items = new LinkedList<T>();

    public ListProperty() {}

    public ListProperty(String value, ParamMap params) {
        this();
        this.parameters = params;
        // Each comma-separated piece is parsed by getConverter, which runs during this base
        // constructor, so it must not depend on subclass instance fields.
        for (T item : CalendarCodec.split(value, SEPARATOR, getConverter())) {
            items.add(item);
        }
    }

    public void add(T value) {
        // Null values are ignored, so items never holds null.
        if (value != null) {
            items.add(value);
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public String formatValue() {
        return CalendarCodec.join(items, SEPARATOR, getConverter());
    }

    @Override
    public boolean isEmpty() {
        // An empty list counts as empty, so Appointment does not attach it.
        return items.isEmpty();
    }

}
