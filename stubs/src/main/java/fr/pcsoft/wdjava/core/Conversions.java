// Stand-in for the runtime library: conversions of bytes to text and of text to integers.
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;

public final class Conversions {

    private Conversions() {
    }

    public static String bytesToString(byte[] octets, String charset) {
        return new String(octets, Charset.forName(charset));
    }

    /** The integer written in the text, 0 when there is none. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
