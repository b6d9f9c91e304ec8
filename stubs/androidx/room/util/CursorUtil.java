/*
 * Stand-in for Room's CursorUtil: the index of a named column, or IllegalArgumentException.
 */
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // No retry with the name in backticks, unlike Room's.
        return cursor.getColumnIndexOrThrow(name);
    }
}
