// Stand-in for the runtime library: detects the character set of a text file from its byte order mark.
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class EncodingDetector {

    private EncodingDetector() {
    }

    /** The file's character set, or null when it starts with no byte order mark. */
    public static WDFileUtils detect(File fichier) throws IOException {
        byte[] b = new byte[3];
        int n;
        try (InputStream in = new FileInputStream(fichier)) {
            n = in.read(b);
        }
        if (n == 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
            return new WDFileUtils("UTF-8");
        }
        if (n >= 2 && ((b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF || (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)) {
            return new WDFileUtils("UTF-16");
        }
        return null;
    }
}
