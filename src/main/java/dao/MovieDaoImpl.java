/*
 * Answers existence questions about live_streams. Each public method passes an EXISTS query and
 * one String to exists, which binds the String and wraps the lookup in an RxRoom Flowable.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

public final class MovieDaoImpl implements MovieDao {
    private final RoomDatabase database;

    public MovieDaoImpl(final RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<Boolean> hasStream(String streamId) {
        // EXISTS yields 1 or 0, so a matching row gives true and no match gives false.
        return exists("SELECT EXISTS(SELECT 1 FROM live_streams WHERE stream_id = ?)", streamId);
    }

    @Override
    public Flowable<Boolean> hasCategory(String categoryId) {
        return exists("SELECT EXISTS(SELECT 1 FROM live_streams WHERE category_id = ?)", categoryId);
    }

    private Flowable<Boolean> exists(String sql, String value) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // A null id binds SQL NULL; because = NULL never matches, the answer is false.
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        return RxRoom.createFlowable(() -> {
            try (Cursor cursor = DBUtil.query(database, query, false, null)) {
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            }
        });
    }
}
