/*
 * Stand-in for Room's DBUtil: dropFtsSyncTriggers drops the triggers Room keeps full-text tables
 * in step with; query runs a DAO's query on the database (the cursor is not copied).
 */
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBUtil {
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0).startsWith("room_fts_content_sync_")) {
                    triggers.add(cursor.getString(0));
                }
            }
        }
        for (String trigger : triggers) {
            database.execSQL("DROP TRIGGER IF EXISTS " + trigger);
        }
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query, signal);
    }
}
