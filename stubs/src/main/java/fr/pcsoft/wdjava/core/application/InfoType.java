// Stand-in for the runtime library: the kinds of information about the application.
package fr.pcsoft.wdjava.core.application;

public enum InfoType {
    BUILD
}
