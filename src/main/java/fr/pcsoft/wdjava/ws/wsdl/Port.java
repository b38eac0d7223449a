package fr.pcsoft.wdjava.ws.wsdl;

/**
 * A port of a service: a binding reached at an address.
 */
public class Port extends WsdlElement {

    private Binding binding;
    private String address;

    Port(String name) {
        setName(name);
    }

    public void setBinding(Binding binding) {
        this.binding = binding;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
