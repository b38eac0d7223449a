package fr.pcsoft.wdjava.rendezvous;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

/**
 * A reminder of an appointment: how many minutes before it, and how (a CalendarContract.Reminders method).
 */
public class WDRappelRDV extends WDObjet {

    private long minutes;
    private int methode = CalendarContract.Reminders.METHOD_DEFAULT;

    public WDRappelRDV() {
    }

    /** The reminder of the cursor's row. */
    public WDRappelRDV(Cursor cursor) {
        minutes = CursorHelper.getLong(cursor, CalendarContract.Reminders.MINUTES);
        methode = (int) CursorHelper.getLong(cursor, CalendarContract.Reminders.METHOD);
    }

    @Override
    public WDObjet getClone() {
        WDRappelRDV copie = new WDRappelRDV();
        copie.minutes = minutes;
        copie.methode = methode;
        return copie;
    }
}
