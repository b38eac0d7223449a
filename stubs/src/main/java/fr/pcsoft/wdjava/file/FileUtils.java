// Stand-in for the runtime library: extraction of the parts of a file path or URL.
package fr.pcsoft.wdjava.file;

public final class FileUtils {

    public static final int DISQUE = 1;
    public static final int REPERTOIRE = 2;
    public static final int NOM = 4;
    public static final int EXTENSION = 8;

    private FileUtils() {
    }

    /**
     * The parts of the path chosen by the flags, in order: drive ("C:", or scheme and host of a URL),
     * directory (with its trailing separator), file name, extension (with its dot).
     */
    public static String extractPath(String chemin, int parties) {
        int scheme = chemin.indexOf("://");
        int disque = scheme >= 0 ? indexOfSeparator(chemin, scheme + 3)
                : chemin.length() >= 2 && chemin.charAt(1) == ':' ? 2 : 0;
        int nom = Math.max(disque, Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
        int point = chemin.lastIndexOf('.');
        int extension = point >= nom ? point : chemin.length();
        StringBuilder resultat = new StringBuilder();
        if ((parties & DISQUE) != 0) {
            resultat.append(chemin, 0, disque);
        }
        if ((parties & REPERTOIRE) != 0) {
            resultat.append(chemin, disque, nom);
        }
        if ((parties & NOM) != 0) {
            resultat.append(chemin, nom, extension);
        }
        if ((parties & EXTENSION) != 0) {
            resultat.append(chemin, extension, chemin.length());
        }
        return resultat.toString();
    }

    private static int indexOfSeparator(String chemin, int debut) {
        int separateur = chemin.indexOf('/', debut);
        return separateur < 0 ? chemin.length() : separateur;
    }
}
