package fr.pcsoft.wdjava.agenda;

public class Recurrence {

    private final Integer count;
    private final WeekDay unit;

    public Recurrence(WeekDay unit) {
        this(null, unit);
    }

    public Recurrence(Integer count, WeekDay unit) {
        this.count = count;
        this.unit = unit;
    }

    public WeekDay getUnit() {
        return unit;
    }

    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        return count != null ? count.toString() + unit.name() : unit.name();
    }

}
