package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The schemas of a WSDL document, embedded or imported.
 */
public class Types {

    private final WsdlDocument document;
    private final List<Schema> schemas = new ArrayList<>();

    Types(WsdlDocument document) {
        this.document = document;
    }

    public WsdlDocument getDocument() {
        return document;
    }

    public Schema createSchema(String location) {
        Schema schema = new Schema(this, location);
        schemas.add(schema);
        return schema;
    }

    /** The global type of that name in any schema, or null. */
    public SchemaType findType(QualifiedName name) {
        for (Schema schema : schemas) {
            SchemaType type = schema.findType(name);
            if (type != null) {
                return type;
            }
        }
        return null;
    }
}
