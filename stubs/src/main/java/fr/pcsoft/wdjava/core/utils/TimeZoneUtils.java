// Stand-in for the runtime library: time zone lookup by identifier.
package fr.pcsoft.wdjava.core.utils;

import java.util.TimeZone;

public final class TimeZoneUtils {

    private TimeZoneUtils() {
    }

    /** The time zone of that identifier, GMT when it is unknown. */
    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
