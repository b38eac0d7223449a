/*
 * Holds one operation of a binding as settable state. The owning binding is fixed at construction.
 * The SOAP action, style, input, output, faults and bound abstract operation stay null until their
 * setters are called, and only the binding can be read back.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

/**
 * An operation of a binding: its SOAP action and style, and the abstract operation it binds.
 */
public class BindingOperation extends WsdlElement {

    private final Binding binding;
    private String soapAction;
    private String style;
    private BindingInput input;
    private BindingOutput output;
    private List<BindingFault> faults;
    private Operation operation;

    BindingOperation(Binding binding, String name) {
        this.binding = binding;
        // setName turns a null name into the empty name.
        setName(name);
    }

    public Binding getBinding() {
        return binding;
    }

    public void setSoapAction(String soapAction) {
        this.soapAction = soapAction;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setInput(BindingInput input) {
        this.input = input;
    }

    public void setOutput(BindingOutput output) {
        this.output = output;
    }

    public void setFaults(List<BindingFault> faults) {
        this.faults = faults;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }
}
