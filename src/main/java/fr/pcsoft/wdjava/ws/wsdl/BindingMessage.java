package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

/**
 * An input, output or fault of a binding operation, with the messages of its headers.
 */
public abstract class BindingMessage extends WsdlElement {

    private final List<Message> headers = new ArrayList<>();

    public void addHeader(Message header) {
        headers.add(header);
    }
}
