// Stand-in for the runtime library: a browse of a file's records, one record per step.
package fr.pcsoft.wdjava.core.parcours;

public interface IWDParcours {

    /** Reads the next record; false when there is none left. */
    boolean testParcours();

    /** Ends the browse. */
    void finParcours();
}
