/*
 * An operation's output, unnamed by default or named at construction.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationOutput extends OperationMessage {

    public OperationOutput() {
    }

    public OperationOutput(String name) {
        setName(name);
    }
}
