// Stand-in for the runtime library: emptiness test and split of a tab-separated pair.
package fr.pcsoft.wdjava.core.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return StringHelper.isNullOrEmpty(s);
    }

    /** The parts of a string separated by tabs. */
    public static String[] split(String s) {
        return s.split("\t", -1);
    }
}
