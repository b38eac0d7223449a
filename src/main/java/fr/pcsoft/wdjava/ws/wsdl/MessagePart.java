package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * A part of a message, typed by a schema type or element.
 */
public class MessagePart extends WsdlElement {

    private QualifiedName type;

    MessagePart(String name) {
        setName(name);
    }

    public void setType(QualifiedName type) {
        this.type = type;
    }
}
