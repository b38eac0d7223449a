package fr.pcsoft.wdjava.agenda;

/**
 * The data types a property value can be given in.
 */
enum ValueKind {
    BINARY, BOOLEAN, CAL_ADDRESS, DATE, DATE_TIME, DURATION, FLOAT, INTEGER, PERIOD, RECUR, TEXT, TIME, URI,
    UTC_OFFSET, URL, INLINE, CID, CONTENT_ID;

    /** The data type of that name, or null when it names none. */
    static ValueKind get(String name) {
        for (ValueKind k : values()) {
            if (k.name().replace('_', '-').equalsIgnoreCase(name.trim())) {
                return k;
            }
        }
        return null;
    }
}
