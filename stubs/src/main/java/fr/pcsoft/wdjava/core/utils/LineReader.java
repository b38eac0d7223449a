// Stand-in for the runtime library: reads logical lines, joining folded continuation lines.
package fr.pcsoft.wdjava.core.utils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public class LineReader implements Closeable {

    private final BufferedReader in;
    /** The physical line read ahead, or null. */
    private String suivante;
    private int lues;
    private int position;

    public LineReader(Reader in) {
        this.in = new BufferedReader(in);
    }

    private String lire() throws IOException {
        String ligne = in.readLine();
        if (ligne != null && lues++ == 0 && ligne.startsWith("\uFEFF")) {
            ligne = ligne.substring(1);
        }
        return ligne;
    }

    /** The next logical line, its continuations joined, or null at the end. */
    public String nextLine() throws IOException {
        String ligne = suivante != null ? suivante : lire();
        if (ligne == null) {
            return null;
        }
        position = lues;
        StringBuilder sb = new StringBuilder(ligne);
        while ((suivante = lire()) != null && !suivante.isEmpty()
                && (suivante.charAt(0) == ' ' || suivante.charAt(0) == '\t')) {
            sb.append(suivante, 1, suivante.length());
        }
        return sb.toString();
    }

    /** The number (from 1) of the physical line where the last logical line starts. */
    public int getPosition() {
        return position;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
