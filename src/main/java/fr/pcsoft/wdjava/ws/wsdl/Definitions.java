/*
 * Collects the components of one WSDL document, each kind in its own list in creation order. Each
 * create method stamps the new component with the target namespace current at that call, so
 * setTargetNamespace must come before the components meant to belong to it. The Reference variants
 * take the namespace from the given qualified name instead. WsdlDocument reads the message, port
 * type and binding lists directly to look components up.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The definitions of a WSDL document: its types, messages, port types, bindings and services.
 * Each component takes the target namespace current when it is created.
 */
public class Definitions {

    private final WsdlDocument document;
    private final Types types;
    private String targetNamespace;
    final List<Message> messages = new ArrayList<>();
    final List<PortType> portTypes = new ArrayList<>();
    final List<Binding> bindings = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();

    Definitions(WsdlDocument document) {
        this.document = document;
        this.types = new Types(document);
    }

    public WsdlDocument getDocument() {
        return document;
    }

    public Types getTypes() {
        return types;
    }

    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    /**
     * With no target namespace set, QualifiedName stores the empty namespace, so such names match
     * components created while none was set.
     */
    QualifiedName qualify(String name) {
        return new QualifiedName(targetNamespace, name);
    }

    public Message createMessage(String name) {
        return add(messages, new Message(this, targetNamespace, name));
    }

    /**
     * Adds a second entry even when a message with that qualified name already exists, and lookups
     * return the earlier one.
     */
    public Message createMessageReference(QualifiedName name) {
        return add(messages, new Message(this, name.getNamespace(), name.getLocalName()));
    }

    public PortType createPortType(String name) {
        return add(portTypes, new PortType(this, targetNamespace, name));
    }

    public PortType createPortTypeReference(QualifiedName name) {
        return add(portTypes, new PortType(this, name.getNamespace(), name.getLocalName()));
    }

    public Binding createBinding(String name) {
        return add(bindings, new Binding(this, targetNamespace, name));
    }

    public Binding createBindingReference(QualifiedName name) {
        return add(bindings, new Binding(this, name.getNamespace(), name.getLocalName()));
    }

    public Service createService(String name) {
        return add(services, new Service(this, targetNamespace, name));
    }

    /**
     * Returns its argument so each create method can add and return in one expression.
     */
    private static <T> T add(List<T> elements, T element) {
        elements.add(element);
        return element;
    }
}
