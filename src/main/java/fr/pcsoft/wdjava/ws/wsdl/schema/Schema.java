package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

/**
 * An XML schema read from a location; its global types and elements are registered under their qualified name.
 */
public class Schema {

    private final Types types;
    private final String location;
    private String targetNamespace;
    private String elementFormDefault;
    private final Map<QualifiedName, SchemaType> globalTypes = new HashMap<>();
    private final Map<QualifiedName, SchemaElement> globalElements = new HashMap<>();

    public Schema(Types types, String location) {
        this.types = types;
        this.location = location;
    }

    Types getTypes() {
        return types;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    public void setElementFormDefault(String elementFormDefault) {
        this.elementFormDefault = elementFormDefault;
    }

    /** A simple type; an anonymous one is not registered. */
    public SchemaSimpleType createSimpleType(String name, boolean anonymous) {
        SchemaSimpleType type = new SchemaSimpleType(name);
        if (!anonymous) {
            globalTypes.put(new QualifiedName(targetNamespace, name), type);
        }
        return type;
    }

    /** A complex type; an anonymous one is not registered. */
    public SchemaComplexType createComplexType(String name, boolean anonymous) {
        SchemaComplexType type = new SchemaComplexType(this, name);
        if (!anonymous) {
            globalTypes.put(new QualifiedName(targetNamespace, name), type);
        }
        return type;
    }

    /** An element; a global one is registered. */
    public SchemaElement createElement(String name, boolean global) {
        SchemaElement element = new SchemaElement(name);
        if (global) {
            globalElements.put(new QualifiedName(targetNamespace, name), element);
        }
        return element;
    }

    public SchemaType findType(QualifiedName name) {
        return globalTypes.get(name);
    }
}
