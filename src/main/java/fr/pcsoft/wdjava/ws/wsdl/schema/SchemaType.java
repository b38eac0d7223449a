package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * A simple or complex type of a schema.
 */
public interface SchemaType {
}
