// Stand-in for the runtime library: the current date and time as a date-time value.
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.DateConverter;

import java.util.Date;
import java.util.TimeZone;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** Now, in local time, as "yyyyMMddHHmmssSSS". */
    public static String now() {
        return DateConverter.convert(new Date(), TimeZone.getDefault());
    }
}
