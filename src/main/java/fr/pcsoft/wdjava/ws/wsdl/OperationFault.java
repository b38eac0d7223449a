/*
 * An operation's fault, adding nothing to OperationMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationFault extends OperationMessage {
}
