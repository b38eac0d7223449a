// Stand-in for the runtime library: converts instants to and from "yyyyMMddHHmmssSSS" in a time zone.
package fr.pcsoft.wdjava.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateConverter {

    private static final String FORMAT = "yyyyMMddHHmmssSSS";

    private DateConverter() {
    }

    /** The date-time value of the instant in the time zone. */
    public static String convert(Date date, TimeZone fuseau) {
        SimpleDateFormat f = new SimpleDateFormat(FORMAT);
        f.setTimeZone(fuseau);
        return f.format(date);
    }

    /**
     * The instant of a date or date-time value read in the time zone; its digits are the date, then
     * optionally the time and milliseconds. Null when it holds no valid date.
     */
    public static Date parse(String valeur, TimeZone fuseau) {
        String chiffres = valeur.replaceAll("\\D", "");
        if (chiffres.length() < 8 || chiffres.length() > FORMAT.length()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(FORMAT);
        f.setTimeZone(fuseau);
        f.setLenient(false);
        try {
            return f.parse((chiffres + "000000000").substring(0, FORMAT.length()));
        } catch (ParseException e) {
            return null;
        }
    }
}
