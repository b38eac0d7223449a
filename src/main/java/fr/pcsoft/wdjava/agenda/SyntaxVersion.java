package fr.pcsoft.wdjava.agenda;

/**
 * The syntax version of a calendar file.
 */
enum SyntaxVersion {
    V1_0("1.0"), V2_0("2.0");

    private final String version;

    SyntaxVersion(String version) {
        this.version = version;
    }

    /** The syntax of that version number, or null. */
    static SyntaxVersion get(String version) {
        for (SyntaxVersion s : values()) {
            if (s.version.equals(version.trim())) {
                return s;
            }
        }
        return null;
    }

    String getVersion() {
        return version;
    }
}
