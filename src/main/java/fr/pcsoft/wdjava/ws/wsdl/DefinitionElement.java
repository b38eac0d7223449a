package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * A top-level component of the definitions: its namespace is the target namespace it was created in.
 */
public abstract class DefinitionElement extends WsdlElement {

    private final Definitions definitions;
    private final String namespace;

    protected DefinitionElement(Definitions definitions, String namespace, String name) {
        this.definitions = definitions;
        this.namespace = namespace;
        setName(name);
    }

    public Definitions getDefinitions() {
        return definitions;
    }

    public WsdlDocument getDocument() {
        return definitions.getDocument();
    }

    QualifiedName getQualifiedName() {
        return new QualifiedName(namespace, getName());
    }
}
