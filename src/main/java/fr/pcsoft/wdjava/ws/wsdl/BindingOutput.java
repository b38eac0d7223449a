/*
 * A binding operation's output, adding nothing to BindingMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingOutput extends BindingMessage {
}
