// Stand-in for the runtime library: the SOAP versions a binding can use.
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion {
    VERSION_11, VERSION_12
}
