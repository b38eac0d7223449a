package fr.pcsoft.wdjava.agenda;

import java.util.Arrays;
import java.util.TimeZone;

/**
 * The time zone that a parameter names.
 */
final class EntryContext {

    private final TimeZone timeZone;

    private EntryContext(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /** The time zone of that identifier, or null when it is not a known one. */
    static EntryContext get(String id) {
        return Arrays.asList(TimeZone.getAvailableIDs()).contains(id) ? new EntryContext(TimeZone.getTimeZone(id)) : null;
    }
}
