// Stand-in for the runtime library: an item of a data file or query; its value is the item's slot in
// the current-record buffer of its file.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;

public class WDRubriqueHF extends WDObjet {

    private static final String FORMAT_DATEHEURE = "yyyyMMddHHmmss";

    private final WDFichierHF fichier;
    private final String nom;
    /** entier, texte, booleen or dateheure; null for a query column, whose values are kept as read. */
    private final String type;
    final int indice;

    WDRubriqueHF(WDFichierHF fichier, String nom, String type, int indice) {
        this.fichier = fichier;
        this.nom = nom;
        this.type = type;
        this.indice = indice;
    }

    public String getNom() {
        return nom;
    }

    @Override
    public Object getValeur() {
        return fichier.getTampon()[indice];
    }

    @Override
    protected void affecter(Object valeur) {
        fichier.getTampon()[indice] = convertir(valeur);
    }

    /** A plain value in this item's type; null gives the type's empty value. */
    Object convertir(Object v) {
        if (type == null) {
            return v;
        }
        switch (type) {
            case "entier":
                return (long) nombre(v);
            case "booleen":
                return v instanceof Boolean ? v : new WDChaineU(chaine(v)).getBoolean();
            case "dateheure":
                if (v instanceof Date) {
                    return new SimpleDateFormat(FORMAT_DATEHEURE).format((Date) v);
                }
                if (v instanceof TemporalAccessor) {
                    return DateTimeFormatter.ofPattern(FORMAT_DATEHEURE).format((TemporalAccessor) v);
                }
                return chaine(v);
            default:
                return chaine(v);
        }
    }

    /** A plain value as a number; NaN for text that is not one. */
    static double nombre(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        try {
            return Double.parseDouble(chaine(v).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Whether two plain values are equal: as numbers when either is one, else as exact text. */
    static boolean egal(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number || a instanceof Boolean || b instanceof Number || b instanceof Boolean) {
            return nombre(a) == nombre(b);
        }
        return chaine(a).equals(chaine(b));
    }

    /** A plain value as text. */
    static String texte(Object v) {
        return chaine(v);
    }
}
