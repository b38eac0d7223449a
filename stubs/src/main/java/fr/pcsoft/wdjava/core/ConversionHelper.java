// Stand-in for the runtime library: conversions of values to dates, calendars and integers.
package fr.pcsoft.wdjava.core;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class ConversionHelper {

    private ConversionHelper() {
    }

    /**
     * The instant of a date or date-time value, or null.
     *
     * @param avecHeure keep the time of day (otherwise midnight).
     * @param utc read the value as UTC time (otherwise local time).
     */
    public static Date toDate(WDObjet valeur, boolean avecHeure, boolean utc) {
        String s = valeur.getString().replaceAll("\\D", "");
        return DateConverter.parse(avecHeure ? s : s.substring(0, Math.min(8, s.length())),
                utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
    }

    /** A calendar in the local time zone, set to now. */
    public static Calendar newCalendar() {
        return Calendar.getInstance();
    }

    public static int parseInt(String s) {
        return Conversions.toInt(s);
    }
}
