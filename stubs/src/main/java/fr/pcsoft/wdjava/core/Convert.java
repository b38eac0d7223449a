// Stand-in for the runtime library: conversions of text to numbers.
package fr.pcsoft.wdjava.core;

public final class Convert {

    private Convert() {
    }

    /** The integer the text spells (surrounding blanks ignored). */
    public static int toInt(String valeur) {
        return Integer.parseInt(valeur.trim());
    }
}
