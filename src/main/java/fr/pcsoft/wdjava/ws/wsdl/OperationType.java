/*
 * Kinds of an abstract operation; Operation starts as NONE until set.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public enum OperationType {
    NONE, ONE_WAY, REQUEST_RESPONSE, SOLICIT_RESPONSE, NOTIFICATION
}
