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
        for (Object value2 : (List<T>) CalendarCodec.split(value, SEPARATOR, getConverter())) {
            items.add((T) value2);
        }
    }

    public void add(T value) {
        if (value != null) {
            items.add(value);
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public String getTagName() {
        return CalendarCodec.join(items, SEPARATOR, getConverter());
    }

    @Override
    public boolean isValid() {
        return items.isEmpty();
    }

}
