package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

/**
 * The attributes of a content: each attribute name with its value read as a qualified name.
 */
public class SchemaAttributeGroup {

    private Map<QualifiedName, QualifiedName> attributes;

    public void setAttributes(Map<QualifiedName, QualifiedName> attributes) {
        this.attributes = attributes;
    }
}
