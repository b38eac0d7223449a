// Stand-in for the runtime library: the value sets of the fields of an expert repetition.
package fr.pcsoft.wdjava.core.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

/**
 * Each field is a comma-separated list of values, ranges "a-b", "*" (every value) or a star, a slash
 * and N (every N, given as the value 99).
 */
public class RepetitionFields {

    /** The value that stands for "every N". */
    private static final int EVERY = 99;

    private final Set<Integer>[] valeurs;

    /**
     * @param champs minute, hour, day of month, month and day of week (1 Monday ... 7 Sunday).
     * @param reference the date whose month bounds the days of month.
     */
    @SuppressWarnings("unchecked")
    public RepetitionFields(String[] champs, Calendar reference) throws ParseException {
        int[] min = {0, 0, 1, 1, 1};
        int[] max = {59, 23, reference.getActualMaximum(Calendar.DAY_OF_MONTH), 12, 7};
        valeurs = new Set[champs.length];
        for (int i = 0; i < champs.length; i++) {
            valeurs[i] = lire(champs[i] == null ? "" : champs[i], min[i], max[i]);
        }
    }

    private static Set<Integer> lire(String champ, int min, int max) throws ParseException {
        Set<Integer> res = new TreeSet<>();
        int pos = 0;
        for (String element : champ.trim().isEmpty() ? new String[0] : champ.split(",")) {
            String e = element.trim();
            int tiret = e.indexOf('-', 1);
            try {
                if (e.equals("*")) {
                    ajouter(res, min, max, min, max);
                } else if (e.startsWith("*/") && Integer.parseInt(e.substring(2)) > 0) {
                    res.add(EVERY);
                } else if (tiret < 0) {
                    ajouter(res, Integer.parseInt(e), Integer.parseInt(e), min, max);
                } else {
                    ajouter(res, Integer.parseInt(e.substring(0, tiret).trim()),
                            Integer.parseInt(e.substring(tiret + 1).trim()), min, max);
                }
            } catch (NumberFormatException | ParseException ex) {
                throw new ParseException(champ, pos);
            }
            pos += element.length() + 1;
        }
        return res;
    }

    private static void ajouter(Set<Integer> res, int debut, int fin, int min, int max) throws ParseException {
        if (debut < min || fin > max || debut > fin) {
            throw new ParseException("", 0);
        }
        for (int v = debut; v <= fin; v++) {
            res.add(v);
        }
    }

    /** The values of a field (1 minute, 2 hour, 3 day of month, 4 month, 5 day of week). */
    public Set<Integer> getValues(int champ) {
        return valeurs[champ - 1];
    }
}
