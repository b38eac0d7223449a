package fr.pcsoft.wdjava.agenda;

import java.util.Calendar;

/**
 * A day of the week in a recurrence rule.
 */
enum WeekDay {
    MONDAY("MO", Calendar.MONDAY), TUESDAY("TU", Calendar.TUESDAY), WEDNESDAY("WE", Calendar.WEDNESDAY),
    THURSDAY("TH", Calendar.THURSDAY), FRIDAY("FR", Calendar.FRIDAY), SATURDAY("SA", Calendar.SATURDAY),
    SUNDAY("SU", Calendar.SUNDAY);

    private final String abbreviation;
    private final int calendarConstant;

    WeekDay(String abbreviation, int calendarConstant) {
        this.abbreviation = abbreviation;
        this.calendarConstant = calendarConstant;
    }

    /** The day of that two-letter abbreviation, or null. */
    static WeekDay valueOfAbbr(String abbreviation) {
        for (WeekDay day : values()) {
            if (day.abbreviation.equalsIgnoreCase(abbreviation)) {
                return day;
            }
        }
        return null;
    }

    /** The day of that number (1 Monday ... 7 Sunday). */
    static WeekDay valueOfDayNumber(int number) {
        return values()[number - 1];
    }

    String getAbbreviation() {
        return abbreviation;
    }

    /** The day as a {@link Calendar#DAY_OF_WEEK} value. */
    int getCalendarConstant() {
        return calendarConstant;
    }
}
