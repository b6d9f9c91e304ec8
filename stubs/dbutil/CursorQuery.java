/*
 * Stand-in for Room's DBUtil.query: runs a DAO's query on the database (the cursor is not copied).
 */
package dbutil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import persistence.RoomSqlQuery;

public class CursorQuery {
    public static Cursor query(RoomDatabase database, RoomSqlQuery query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
