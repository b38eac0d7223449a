// Stand-in for the runtime library: an operation that starts, then ends later with a result.
package fr.pcsoft.wdjava.core.utils;

public abstract class AsyncOperation {

    private Object resultat;
    private boolean fini;

    /** Starts the operation. */
    protected abstract void onStart();

    protected void setResult(Object resultat) {
        this.resultat = resultat;
    }

    /** Ends the operation and wakes whoever waits for it. */
    public synchronized void finish() {
        fini = true;
        notifyAll();
    }
}
