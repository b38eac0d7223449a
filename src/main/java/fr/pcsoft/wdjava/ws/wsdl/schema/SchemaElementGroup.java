/*
 * A content holding a list of element declarations. Resolving binds the base type first, then each
 * element's type in insertion order.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * A content holding a group of elements.
 */
public class SchemaElementGroup extends SchemaContent {

    private final List<SchemaElement> elements = new ArrayList<>();

    public void addElement(SchemaElement element) {
        elements.add(element);
    }

    @Override
    void resolveTypes(Types types) {
        // Keeps the base-type binding done by SchemaContent.
        super.resolveTypes(types);
        for (SchemaElement element : elements) {
            element.resolveType(types);
        }
    }
}
