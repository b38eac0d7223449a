/*
 * Models a SOAP binding of a WSDL document. Operations made by createOperation are kept in
 * creation order, and each one holds this binding as its owner. The port type, SOAP version and
 * style are set separately, and only the port type can be read back.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * A binding of a port type to SOAP: its version, style and operations.
 */
public class Binding extends DefinitionElement {

    private final List<BindingOperation> operations = new ArrayList<>();
    private PortType portType;
    private SoapVersion soapVersion;
    private String style;

    Binding(Definitions definitions, String namespace, String name) {
        super(definitions, namespace, name);
    }

    /**
     * Each call appends a new operation, even when one of the same name already exists.
     */
    public BindingOperation createOperation(String name) {
        BindingOperation operation = new BindingOperation(this, name);
        operations.add(operation);
        return operation;
    }

    public PortType getPortType() {
        return portType;
    }

    public void setPortType(PortType portType) {
        this.portType = portType;
    }

    public void setSoapVersion(SoapVersion soapVersion) {
        this.soapVersion = soapVersion;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
