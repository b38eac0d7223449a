/*
 * Builds IdProperty components, either empty or from the read text and its parameters; the context
 * is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class IdPropertyFactory implements ComponentFactory<IdProperty> {

    @Override
    public IdProperty create() {
        return new IdProperty();
    }

    @Override
    public IdProperty create(String value, EntryContext context, ParamMap params) {
        return new IdProperty(value, params);
    }

}
