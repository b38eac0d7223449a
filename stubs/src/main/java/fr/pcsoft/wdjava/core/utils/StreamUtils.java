// Stand-in for the runtime library: stream helpers.
package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes the stream, if any, ignoring a failure. */
    public static void close(Closeable flux) {
        try {
            if (flux != null) {
                flux.close();
            }
        } catch (IOException e) {
            // nothing left to do with a stream that can't be closed
        }
    }
}
