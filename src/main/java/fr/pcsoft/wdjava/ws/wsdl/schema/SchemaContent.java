package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;
import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * A content derived from a base type, with its attributes.
 */
public class SchemaContent {

    private QualifiedName baseType;
    private SchemaType resolvedBaseType;
    private final SchemaAttributeGroup attributeGroup = new SchemaAttributeGroup();

    public void setBaseType(QualifiedName baseType) {
        this.baseType = baseType;
    }

    public SchemaAttributeGroup getAttributeGroup() {
        return attributeGroup;
    }

    /** Binds the base type to its declaration (null for a built-in or unknown type). */
    void resolveTypes(Types types) {
        resolvedBaseType = baseType == null ? null : types.findType(baseType);
    }
}
