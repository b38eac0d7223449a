// Stand-in for the runtime library: string helpers (emptiness, multi-value split, templates).
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The values of a multi-value string, one a line. */
    public static String[] split(String s) {
        return s.split("\r\n|\r|\n");
    }

    /** The template with %1, %2, ... replaced by the values. */
    public static String format(String modele, String[] valeurs) {
        for (int i = valeurs.length; i > 0; i--) {
            modele = modele.replace("%" + i, valeurs[i - 1] == null ? "" : valeurs[i - 1]);
        }
        return modele;
    }

    public static String normalizeValue(String valeur) {
        return valeur.trim();
    }

    public static String normalizeName(String nom) {
        return nom.trim().toUpperCase(Locale.ROOT);
    }
}
