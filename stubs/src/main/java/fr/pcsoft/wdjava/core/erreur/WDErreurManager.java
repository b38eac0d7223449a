// Stand-in for the runtime library: reports a fatal error, which stops the running code.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager {

    private WDErreurManager() {
    }

    /** Throws the error made of the given message lines. */
    public static void reportError(String... messages) {
        throw new IllegalStateException(String.join("\n", messages));
    }
}
