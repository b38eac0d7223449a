/*
 * Immutable pairing of a weekday with an optional ordinal; toString puts the ordinal before the
 * weekday's enum name, so ordinal 2 gives "2" followed by that name, and a null ordinal gives the
 * name alone.
 */
package fr.pcsoft.wdjava.agenda;

public class Recurrence {

    private final Integer ordinal;
    private final WeekDay day;

    public Recurrence(WeekDay day) {
        this(null, day);
    }

    public Recurrence(Integer ordinal, WeekDay day) {
        this.ordinal = ordinal;
        this.day = day;
    }

    public WeekDay getDay() {
        return day;
    }

    public Integer getOrdinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return ordinal != null ? ordinal.toString() + day.name() : day.name();
    }

}
