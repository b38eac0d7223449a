// Stand-in for the runtime library: day-of-week numbering (1 Monday ... 7 Sunday).
package fr.pcsoft.wdjava.core.utils;

public final class DayConverter {

    private DayConverter() {
    }

    /** The day number (1 Monday ... 7 Sunday) of a java.util.Calendar DAY_OF_WEEK (1 Sunday ... 7 Saturday). */
    public static int toDayNumber(int jourCalendar) {
        return (jourCalendar + 5) % 7 + 1;
    }
}
