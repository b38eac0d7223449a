// Stand-in for the runtime library: a failure while reading or calling a web service, with its detail.
package fr.pcsoft.wdjava.ws;

public class WebServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String detail;

    public WebServiceException(String message) {
        this(message, null);
    }

    public WebServiceException(String message, String detail) {
        super(message);
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
