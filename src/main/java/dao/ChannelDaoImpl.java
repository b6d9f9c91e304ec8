/*
 * Implements ChannelDao over the live_streams table with hand-written Room plumbing. Writes go
 * through a prebuilt insertion adapter or a shared DELETE statement, and each runs in its own
 * transaction. Reads build a RoomSQLiteQuery, bound through bound when it takes an argument, and
 * pass it to select, which wraps the cursor-to-MovieCategory mapping in an RxRoom Single. isEmpty
 * follows the same path but yields a Flowable of one boolean.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.MovieCategory;

public final class ChannelDaoImpl implements ChannelDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MovieCategory> insertionAdapter;
    /**
     * This is a pooled DELETE statement: it must be acquired before use and released afterwards,
     * as deleteAll does.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public ChannelDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MovieCategory>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a channel that clashes with a stored row on a unique key
                // overwrites that row instead of aborting the batch.
                return "INSERT OR REPLACE INTO live_streams (stream_id, name, logo, stream_url, category_id, tv_archive, has_epg) VALUES (?, ?, ?, ?, ?, ?, ?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MovieCategory channel) {
                // Placeholder indexes start at 1 and must follow the column list: 1 stream_id, 2
                // name, 3 logo, 4 stream_url, 5 category_id, 6 tv_archive, 7 has_epg. Nullable
                // fields bind SQL NULL explicitly.
                if (channel.getStreamId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, channel.getStreamId());
                }
                if (channel.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, channel.getName());
                }
                if (channel.getLogo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, channel.getLogo());
                }
                if (channel.getStreamUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, channel.getStreamUrl());
                }
                if (channel.getCategoryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, channel.getCategoryId());
                }
                statement.bindLong(6, channel.getTvArchive());
                statement.bindLong(7, channel.hasEpg);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM live_streams";
            }
        };
    }

    /**
     * The list is empty because every column binds as a long, a string or NULL, so no type
     * converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<MovieCategory> channels) {
        // This is Room's check that the blocking write is not running inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list lands in one transaction. If any row throws, setTransactionSuccessful
            // is skipped and endTransaction rolls every row back. An empty list commits nothing.
            insertionAdapter.insert(channels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the pooled statement is returned even when the delete throws.
        final SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public Single<List<MovieCategory>> getAll() {
        return select(RoomSQLiteQuery.acquire("SELECT * FROM live_streams", 0));
    }

    @Override
    public Single<List<MovieCategory>> getByCategory(String categoryId) {
        return select(bound("SELECT * FROM live_streams WHERE category_id = ?", categoryId));
    }

    @Override
    public Single<List<MovieCategory>> search(String name) {
        // This is a substring match: SQLite's || builds '%' + name + '%'. Because LIKE ignores
        // ASCII case by default, "news" matches "BBC News". A null name makes the pattern NULL, so
        // no rows are returned.
        return select(bound("SELECT * FROM live_streams WHERE name LIKE '%' || ? || '%'", name));
    }

    @Override
    public Flowable<Boolean> isEmpty() {
        // COUNT(*) = 0 yields 1 when the table is empty. With no rows the cursor reads 1 and the
        // stream says true; with 3 rows it reads 0 and says false.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) = 0 FROM live_streams", 0);
        return RxRoom.createFlowable(() -> {
            try (Cursor cursor = DBUtil.query(database, query, false, null)) {
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            }
        });
    }

    private static RoomSQLiteQuery bound(String sql, String value) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        return query;
    }

    private Single<List<MovieCategory>> select(final RoomSQLiteQuery query) {
        return RxRoom.createSingle(() -> {
            try (Cursor cursor = DBUtil.query(database, query, false, null)) {
                // Column indexes are resolved by name once per query; a missing column throws
                // before any row is read.
                final int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                final int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_url");
                final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                final int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                final int hasEpgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_epg");
                // getCount sizes the list up front. A query with no rows yields an empty list, not
                // null.
                final List<MovieCategory> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // stream_id and category_id are checked with isNull, so a NULL column stays
                    // null instead of becoming 0.
                    result.add(new MovieCategory(
                            cursor.isNull(streamIdIndex) ? null : cursor.getInt(streamIdIndex),
                            cursor.getString(nameIndex),
                            cursor.getString(logoIndex),
                            cursor.getString(streamUrlIndex),
                            cursor.isNull(categoryIdIndex) ? null : cursor.getInt(categoryIdIndex),
                            cursor.getInt(tvArchiveIndex),
                            cursor.getInt(hasEpgIndex)));
                }
                return result;
            }
        });
    }
}
