// Stand-in for the runtime library: a writer that folds long lines (line break, then a space).
package fr.pcsoft.wdjava.core.utils;

import java.io.IOException;
import java.io.Writer;

public class FoldingWriter extends Writer {

    private final Writer out;
    private final int longueurMax;
    private int colonne;

    public FoldingWriter(Writer out, int longueurMax) {
        this.out = out;
        this.longueurMax = longueurMax;
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        for (int i = off; i < off + len; i++) {
            char c = cbuf[i];
            if (c == '\r' || c == '\n') {
                colonne = 0;
            } else {
                if (colonne >= longueurMax) {
                    out.write("\r\n ");
                    colonne = 1;
                }
                colonne++;
            }
            out.write(c);
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    /** The text written so far, when the wrapped writer keeps it (a StringWriter). */
    @Override
    public String toString() {
        return out.toString();
    }
}
