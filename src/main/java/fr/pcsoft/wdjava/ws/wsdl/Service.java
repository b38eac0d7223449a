/*
 * A WSDL service holding its ports in creation order; createPort appends a new port on each call.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

public class Service extends DefinitionElement {

    private final List<Port> ports = new ArrayList<>();

    Service(Definitions definitions, String namespace, String name) {
        super(definitions, namespace, name);
    }

    public Port createPort(String name) {
        Port port = new Port(name);
        ports.add(port);
        return port;
    }
}
