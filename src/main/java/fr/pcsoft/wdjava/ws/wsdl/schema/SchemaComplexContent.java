package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;

/**
 * The complex content of a complex type: an extension and/or a restriction of a base type.
 */
public class SchemaComplexContent {

    private SchemaElementGroup extension;
    private SchemaElementGroup restriction;

    public SchemaElementGroup getExtension() {
        if (extension == null) {
            extension = new SchemaElementGroup();
        }
        return extension;
    }

    public SchemaElementGroup getRestriction() {
        if (restriction == null) {
            restriction = new SchemaElementGroup();
        }
        return restriction;
    }

    void resolveTypes(Types types) {
        if (extension != null) {
            extension.resolveTypes(types);
        }
        if (restriction != null) {
            restriction.resolveTypes(types);
        }
    }
}
