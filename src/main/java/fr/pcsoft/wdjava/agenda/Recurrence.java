package fr.pcsoft.wdjava.agenda;

public class Recurrence {

    private final Integer count;
    private final Period unit;

    public Recurrence(Period unit) {
        this(null, unit);
    }

    public Recurrence(Integer count, Period unit) {
        this.count = count;
        this.unit = unit;
    }

    public Period getUnit() {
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
