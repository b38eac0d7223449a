/*
 * A binding operation's fault, adding nothing to BindingMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingFault extends BindingMessage {
}
