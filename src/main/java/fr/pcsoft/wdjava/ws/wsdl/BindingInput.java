/*
 * A binding operation's input, adding nothing to BindingMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingInput extends BindingMessage {
}
