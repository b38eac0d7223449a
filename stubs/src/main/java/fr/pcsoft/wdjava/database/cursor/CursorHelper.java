// Stand-in for the runtime library: reads the columns of a cursor's row by name.
package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

public final class CursorHelper {

    private CursorHelper() {
    }

    /** The column's text, or null when the column is missing or null. */
    public static String getString(Cursor cursor, String colonne) {
        int i = cursor.getColumnIndex(colonne);
        return i < 0 || cursor.isNull(i) ? null : cursor.getString(i);
    }

    public static long getLong(Cursor cursor, String colonne) {
        int i = cursor.getColumnIndex(colonne);
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getLong(i);
    }

    public static boolean getBoolean(Cursor cursor, String colonne) {
        return getLong(cursor, colonne) != 0;
    }
}
