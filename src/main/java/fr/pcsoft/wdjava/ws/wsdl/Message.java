/*
 * A WSDL message holding its parts in creation order; addPart appends a new part on each call,
 * duplicate names included.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

public class Message extends DefinitionElement {

    private final List<MessagePart> parts = new ArrayList<>();

    Message(Definitions definitions, String namespace, String name) {
        super(definitions, namespace, name);
    }

    public MessagePart addPart(String name) {
        MessagePart part = new MessagePart(name);
        parts.add(part);
        return part;
    }
}
