/*
 * Stand-in for Room's CursorUtil: the index of a named column, or IllegalArgumentException.
 */
package dbutil;

import android.database.Cursor;

public class CursorColumns {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
