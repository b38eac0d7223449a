package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A date, or a date and time, of a calendar entry. A time is either UTC or a local time without a
 * zone; a local time is kept as the instant of that wall-clock time in the default time zone.
 */
final class DateValue {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private final Date date;
    private final boolean hasTime;
    private final boolean utc;

    private DateValue(Date date, boolean hasTime, boolean utc) {
        this.date = date;
        this.hasTime = hasTime;
        this.utc = utc;
    }

    /** A local date and time. */
    DateValue(Date date) {
        this(date, true, false);
    }

    /** A date without time; the month counts from 1. */
    DateValue(int year, int month, int day) {
        this(new GregorianCalendar(year, month - 1, day).getTime(), false, false);
    }

    DateValue(DateValue source) {
        this(new Date(source.date.getTime()), source.hasTime, source.utc);
    }

    /** A copy; with a time zone, a local time is read in that zone and becomes UTC. */
    DateValue(DateValue source, TimeZone timeZone) {
        this(timeZone == null || source.utc || !source.hasTime ? new Date(source.date.getTime()) : source.instantIn(timeZone),
                source.hasTime, source.utc || timeZone != null && source.hasTime);
    }

    /** The value written "yyyyMMdd", "yyyyMMdd'T'HHmmss" or that followed by 'Z' for UTC, or null. */
    static DateValue parse(String value) {
        String s = value.trim().replace("-", "").replace(":", "");
        boolean hasTime = s.length() > 8;
        boolean utc = s.endsWith("Z") || s.endsWith("z");
        SimpleDateFormat f = new SimpleDateFormat(hasTime ? "yyyyMMdd'T'HHmmss" : "yyyyMMdd");
        f.setTimeZone(utc ? UTC : TimeZone.getDefault());
        f.setLenient(false);
        try {
            return new DateValue(f.parse(utc ? s.substring(0, s.length() - 1) : s), hasTime, utc);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @param utc write the time in UTC (otherwise local time).
     * @param extended separate the parts with '-' and ':'.
     */
    String format(boolean utc, boolean extended) {
        String pattern = !hasTime ? "yyyyMMdd" : utc ? "yyyyMMdd'T'HHmmss'Z'" : "yyyyMMdd'T'HHmmss";
        if (extended) {
            pattern = pattern.replace("yyyyMMdd", "yyyy-MM-dd").replace("HHmmss", "HH:mm:ss");
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(utc && hasTime ? UTC : TimeZone.getDefault());
        return f.format(date);
    }

    /** Whether the time is UTC. */
    boolean isUtc() {
        return utc;
    }

    boolean hasTime() {
        return hasTime;
    }

    Date getDate() {
        return new Date(date.getTime());
    }

    private int get(int field) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(field);
    }

    int getYear() {
        return get(Calendar.YEAR);
    }

    /** The month, from 1. */
    int getMonth() {
        return get(Calendar.MONTH) + 1;
    }

    int getDayOfMonth() {
        return get(Calendar.DAY_OF_MONTH);
    }

    /** The instant of this local wall-clock time read in the time zone. */
    private Date instantIn(TimeZone timeZone) {
        return DateConverter.parse(DateConverter.convert(date, TimeZone.getDefault()), timeZone);
    }

    /** The value as a local date-time; a local time without zone is read in the time zone. */
    WDDateHeure toDateHeure(TimeZone timeZone) {
        Date instant = utc || !hasTime ? date : instantIn(timeZone);
        return new WDDateHeure(DateConverter.convert(instant, TimeZone.getDefault()));
    }
}
