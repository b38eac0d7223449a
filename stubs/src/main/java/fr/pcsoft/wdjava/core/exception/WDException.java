// Stand-in for the runtime library: an error raised by the runtime, with an optional title.
package fr.pcsoft.wdjava.core.exception;

public class WDException extends RuntimeException {

    public WDException(String message) {
        super(message);
    }

    public WDException(String titre, String message) {
        super(titre + " : " + message);
    }
}
