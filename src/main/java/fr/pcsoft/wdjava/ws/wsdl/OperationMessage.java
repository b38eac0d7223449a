package fr.pcsoft.wdjava.ws.wsdl;

/**
 * An input, output or fault of an operation, carrying a message.
 */
public abstract class OperationMessage extends WsdlElement {

    private Message message;

    public void setMessage(Message message) {
        this.message = message;
    }
}
