// Stand-in for the runtime library: Android versions by name with their API level.
package fr.pcsoft.wdjava.core.android;

public enum AndroidVersion {
    FROYO(8);

    private final int numero;

    AndroidVersion(int numero) {
        this.numero = numero;
    }

    /** The API level. */
    public int getNumero() {
        return numero;
    }
}
