// Stand-in for the runtime library: information about the running application.
package fr.pcsoft.wdjava.core.application;

public final class ApplicationInfo {

    private ApplicationInfo() {
    }

    /** The information asked for, or the default when the project gives none. */
    public static String getInfo(InfoType type, String defaut) {
        WDProjet projet = WDProjet.getInstance();
        String info = projet == null ? null : projet.getVersionApplication();
        return info == null || info.isEmpty() ? defaut : info;
    }
}
