// Stand-in for the runtime library: what was detected about a text file: its character set.
package fr.pcsoft.wdjava.file;

public class WDFileUtils {

    private final String charset;

    public WDFileUtils(String charset) {
        this.charset = charset;
    }

    public String getCharset() {
        return charset;
    }
}
