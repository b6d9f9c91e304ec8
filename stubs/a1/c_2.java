/*
 * Stand-in for Room's DBUtil under the shortened name AppDatabase_Impl uses; a drops the
 * triggers Room keeps full-text tables in step with.
 */
package a1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static void a(SupportSQLiteDatabase database) {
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
}
