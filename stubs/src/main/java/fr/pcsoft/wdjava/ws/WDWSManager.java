// Stand-in for the runtime library: the web services the project declares, each under its name with its WSDL's URL.
package fr.pcsoft.wdjava.ws;

import java.util.Map;
import java.util.TreeMap;

public final class WDWSManager {

    /** WSDL URL of each declared service; names are matched ignoring case. */
    private static final Map<String, String> services = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private WDWSManager() {
    }

    /** Records the service; nothing is fetched or called. */
    public static synchronized void declarerWebService(String nom, String urlWsdl) {
        services.put(nom, urlWsdl);
    }

    /** The WSDL URL the service was declared with, or null when no service has that name. */
    public static synchronized String getUrlWsdl(String nom) {
        return services.get(nom);
    }
}
