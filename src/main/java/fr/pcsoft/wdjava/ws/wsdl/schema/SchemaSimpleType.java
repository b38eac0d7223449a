/*
 * A schema simple type holding its name and an optional qualified type set after construction.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class SchemaSimpleType implements SchemaType {

    private final String name;
    private QualifiedName type;

    SchemaSimpleType(String name) {
        this.name = name;
    }

    public void setType(QualifiedName type) {
        this.type = type;
    }
}
