/*
 * Holds an abstract operation of a port type as settable state. Its kind starts as NONE and every
 * other field as null until set. Only the input and output are read back, package-private, so
 * PortType.findOperation can match operations by the names of their messages.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

/**
 * An abstract operation of a port type: its kind, its input, output and faults.
 */
public class Operation extends WsdlElement {

    private OperationType type = OperationType.NONE;
    private String parameterOrder;
    private OperationInput input;
    private OperationOutput output;
    private List<OperationFault> faults;

    Operation(String name) {
        setName(name);
    }

    public void setType(OperationType type) {
        this.type = type;
    }

    public void setParameterOrder(String parameterOrder) {
        this.parameterOrder = parameterOrder;
    }

    OperationInput getInput() {
        return input;
    }

    public void setInput(OperationInput input) {
        this.input = input;
    }

    OperationOutput getOutput() {
        return output;
    }

    public void setOutput(OperationOutput output) {
        this.output = output;
    }

    public void setFaults(List<OperationFault> faults) {
        this.faults = faults;
    }
}
