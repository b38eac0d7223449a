package fr.pcsoft.wdjava.xml;

/**
 * A failure while reading or writing an XML document; the detail names what was being processed.
 */
public class XmlException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String detail;

    public XmlException(String message) {
        this(message, null);
    }

    public XmlException(String message, String detail) {
        super(message);
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
