/*
 * Builds BuildInfoProperty components, either empty or from the read text and its parameters; the
 * entry context is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class BuildInfoPropertyFactory implements ComponentFactory<BuildInfoProperty> {

    @Override
    public BuildInfoProperty create() {
        return new BuildInfoProperty();
    }

    @Override
    public BuildInfoProperty create(String value, EntryContext context, ParamMap params) {
        return new BuildInfoProperty(value, params);
    }

}
