/*
 * Component holding exactly one value, parsed from and formatted to text by the subclass
 * converter.
 */
package fr.pcsoft.wdjava.agenda;

abstract class SingleValueProperty<T> extends AbstractComponent<T> {

    protected T value;

    public SingleValueProperty() {
        // createDefault runs from this constructor, before subclass field initializers, so it must
        // not read subclass fields.
        setValue(createDefault());
    }

    protected SingleValueProperty(String value, ParamMap params) {
        this.parameters = params;
        setValue(getConverter().parse(value));
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String formatValue() {
        return getConverter().format(getValue());
    }

    public T getValue() {
        return value;
    }

    protected abstract T createDefault();

}
