package fr.pcsoft.wdjava.ws.wsdl;

/**
 * A component whose references are bound once the whole document has been read.
 */
public interface Resolvable {

    void resolve();
}
