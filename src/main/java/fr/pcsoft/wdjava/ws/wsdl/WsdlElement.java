package fr.pcsoft.wdjava.ws.wsdl;

/**
 * A named WSDL component; a component that was referred to before being declared is a forward reference.
 * An unnamed component has the empty name.
 */
public abstract class WsdlElement {

    private String name = "";
    private boolean forwardReference;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setForwardReference(boolean forwardReference) {
        this.forwardReference = forwardReference;
    }
}
