package fr.pcsoft.wdjava.agenda;

/**
 * Creates the components of one type, empty or from a value read with its parameters.
 *
 * @param <T> the component type.
 */
interface ComponentFactory<T extends AbstractComponent> {

    T create();

    T create(String value, EntryContext context, ParamMap params);
}
