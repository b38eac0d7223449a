/*
 * Keeps a port type's operations in creation order and finds one by its name and, optionally, by
 * the names of its input and output.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

public class PortType extends DefinitionElement {

    private final List<Operation> operations = new ArrayList<>();

    PortType(Definitions definitions, String namespace, String name) {
        super(definitions, namespace, name);
    }

    public Operation createOperation(String name) {
        Operation operation = new Operation(name);
        operations.add(operation);
        return operation;
    }

    /** The operation of that name whose input and output have the names of the given ones (null: any). */
    public Operation findOperation(String name, WsdlElement input, WsdlElement output) {
        // Scans in creation order, so among duplicates the first match wins; with no match the
        // result is null.
        for (Operation operation : operations) {
            if (operation.getName().equals(name) && sameName(operation.getInput(), input)
                    && sameName(operation.getOutput(), output)) {
                return operation;
            }
        }
        return null;
    }

    private static boolean sameName(WsdlElement own, WsdlElement wanted) {
        // A null wanted matches anything, and otherwise an operation lacking that message never
        // matches. For example, a wanted input named "Req" matches only an own input named exactly
        // "Req", since names compare case-sensitively.
        return wanted == null || (own != null && own.getName().equals(wanted.getName()));
    }
}
