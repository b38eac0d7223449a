/*
 * Owns the definitions of one WSDL document and looks up its messages, port types and bindings by
 * qualified name. The String overloads qualify the local name with the definitions' current target
 * namespace, so their results change after setTargetNamespace.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.List;

/**
 * A WSDL document read from a location, with its definitions.
 */
public class WsdlDocument {

    private final Definitions definitions = new Definitions(this);
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Definitions getDefinitions() {
        return definitions;
    }

    public Message findMessageByQName(QualifiedName name) {
        return find(definitions.messages, name);
    }

    public Message findMessage(String name) {
        return findMessageByQName(definitions.qualify(name));
    }

    public PortType findPortTypeByQName(QualifiedName name) {
        return find(definitions.portTypes, name);
    }

    public PortType findPortType(String name) {
        return findPortTypeByQName(definitions.qualify(name));
    }

    public Binding findBinding(QualifiedName name) {
        return find(definitions.bindings, name);
    }

    public Binding findBinding(String name) {
        return findBinding(definitions.qualify(name));
    }

    /**
     * A linear scan in creation order that returns the first match, or null. QualifiedName
     * equality ignores case and prefix, so "Foo" in namespace N matches "foo" in n.
     */
    private static <T extends DefinitionElement> T find(List<T> elements, QualifiedName name) {
        for (T element : elements) {
            if (element.getQualifiedName().equals(name)) {
                return element;
            }
        }
        return null;
    }
}
