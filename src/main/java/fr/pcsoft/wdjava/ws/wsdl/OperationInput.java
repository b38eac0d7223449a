/*
 * An operation's input, unnamed by default or named at construction.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationInput extends OperationMessage {

    public OperationInput() {
    }

    public OperationInput(String name) {
        setName(name);
    }
}
