/*
 * Builds RepetitionProperty components, either empty or from the read text and its parameters; the
 * entry context is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class RepetitionPropertyFactory implements ComponentFactory<RepetitionProperty> {

    @Override
    public RepetitionProperty create() {
        return new RepetitionProperty();
    }

    @Override
    public RepetitionProperty create(String value, EntryContext context, ParamMap params) {
        return new RepetitionProperty(value, params);
    }

}
