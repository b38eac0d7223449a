package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Resolvable;

/**
 * A complex type: its own elements and attributes, and an optional complex content.
 * Its type references are bound by resolve() once the whole document has been read.
 */
public class SchemaComplexType extends SchemaElementGroup implements SchemaType, Resolvable {

    private final Schema schema;
    private final String name;
    private SchemaComplexContent contentModel;

    SchemaComplexType(Schema schema, String name) {
        this.schema = schema;
        this.name = name;
    }

    public Schema getSchema() {
        return schema;
    }

    public SchemaComplexContent getContentModel() {
        if (contentModel == null) {
            contentModel = new SchemaComplexContent();
        }
        return contentModel;
    }

    @Override
    public void resolve() {
        resolveTypes(schema.getTypes());
        if (contentModel != null) {
            contentModel.resolveTypes(schema.getTypes());
        }
    }
}
