package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

/**
 * An element declaration: its named or anonymous type, nillable flag, occurrences and attributes.
 */
public class SchemaElement {

    private final String name;
    private QualifiedName type;
    private SchemaType resolvedType;
    private SchemaType anonymousType;
    private boolean nillable;
    private int minOccurs = 1;
    private int maxOccurs = 1;
    private Map<QualifiedName, QualifiedName> attributes;

    SchemaElement(String name) {
        this.name = name;
    }

    public void setType(QualifiedName type) {
        this.type = type;
    }

    public SchemaType getAnonymousType() {
        return anonymousType;
    }

    public void setAnonymousType(SchemaType anonymousType) {
        this.anonymousType = anonymousType;
    }

    public void setNillable(boolean nillable) {
        this.nillable = nillable;
    }

    public void setMinOccurs(int minOccurs) {
        this.minOccurs = minOccurs;
    }

    public void setMaxOccurs(int maxOccurs) {
        this.maxOccurs = maxOccurs;
    }

    public void setAttributes(Map<QualifiedName, QualifiedName> attributes) {
        this.attributes = attributes;
    }

    /** Binds the named type to its declaration (the anonymous type, if any, is the type). */
    void resolveType(Types types) {
        resolvedType = anonymousType != null ? anonymousType : type == null ? null : types.findType(type);
    }
}
