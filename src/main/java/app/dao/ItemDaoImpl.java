/*
 * Stores and reads Channel rows through Room, using one insertion adapter, one update adapter and
 * one shared statement that the constructor builds around the given database and every later call
 * reuses. insertAll and deleteAll run on the caller's thread, each inside its own transaction that
 * is marked successful only if the work finishes without throwing, so a failure rolls it back.
 * getAll returns a Single whose query runs on subscription and turns each cursor row into a new
 * Channel. The two binders write fields in one fixed order: id, topic, number, logo, url, order,
 * enabled, visible.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import obfuse.NPStringFog;

import io.reactivex.Single;

import model.Channel;

public final class ItemDaoImpl implements ItemDao {
    /**
     * Room database that supplies the connection and the transactions for every method in this
     * class.
     */
    private final RoomDatabase database;
    /**
     * Reusable statement run by deleteAll; each acquire must be matched by a release so that the
     * compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * For each Channel passed to insert, binds its fields through the bind method below and
     * executes the statement.
     */
    private final EntityInsertionAdapter<Channel> insertionAdapter;
    /**
     * Binds a Channel into an update statement; its bind fills nine placeholders rather than
     * eight.
     */
    private final EntityDeletionOrUpdateAdapter<Channel> updateAdapter;

    /**
     * Only builds the three statement holders; no SQL runs in the constructor.
     */
    public ItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Channel>(database) {
            @Override
            public String createQuery() {
                // The SQL text comes from NPStringFog.decode, and bind below fills placeholders 1
                // to 8, so that text must have exactly that many in the same order.
                return NPStringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Channel channel) {
                // Placeholders are 1-based, and each nullable field binds SQL NULL when it is null
                // instead of being skipped, so the positions never shift.
                if (channel.id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, channel.id);
                }
                if (channel.topic == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, channel.topic);
                }
                if (channel.number == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    // The statement API has only bindLong for integers, so Integer values are
                    // widened; number 7 binds as 7L.
                    sqliteStatement.bindLong(3, (long) channel.number.intValue());
                }
                if (channel.logo == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, channel.logo);
                }
                if (channel.url == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, channel.url);
                }
                if (channel.order == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, (long) channel.order.intValue());
                }
                // A Boolean is stored as an integer, true as 1, false as 0 and null as SQL NULL,
                // so all three states survive a round trip through getAll.
                Boolean enabled = channel.enabled;
                Integer enabledValue = enabled == null ? null : Integer.valueOf(enabled.booleanValue() ? 1 : 0);
                if (enabledValue == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, (long) enabledValue.intValue());
                }
                if (channel.visible == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    // visible is an Integer and binds unchanged, not folded to 0 or 1; a value of
                    // 2 is stored as 2.
                    sqliteStatement.bindLong(8, (long) channel.visible.intValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Channel>(database) {
            @Override
            public String createQuery() {
                // bind below fills nine placeholders, so this text must contain nine in matching
                // order.
                return NPStringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Channel channel) {
                if (channel.id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, channel.id);
                }
                if (channel.topic == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, channel.topic);
                }
                if (channel.number == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, (long) channel.number.intValue());
                }
                if (channel.logo == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, channel.logo);
                }
                if (channel.url == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, channel.url);
                }
                if (channel.order == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, (long) channel.order.intValue());
                }
                Boolean enabled = channel.enabled;
                Integer enabledValue = enabled == null ? null : Integer.valueOf(enabled.booleanValue() ? 1 : 0);
                if (enabledValue == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, (long) enabledValue.intValue());
                }
                if (channel.visible == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, (long) channel.visible.intValue());
                }
                // id is bound a second time at index 9, so the ninth placeholder receives the same
                // key as the first. Any change to the field order must keep this last slot in line
                // with the statement text.
                if (channel.id == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, channel.id);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }
        };
    }

    /**
     * Returns an empty list because every Channel field binds directly as text or an integer, so
     * no type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs the shared statement through executeUpdateDelete inside a transaction. The finally
     * block ends the transaction first and then releases the statement, on success and on failure
     * alike, so the next acquire can reuse it.
     */
    @Override
    public void deleteAll() {
        // Room's precondition check, made before any blocking database work starts on this thread.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only if execution did not throw; without this call endTransaction rolls the
            // change back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfClear.release(statement);
        }
    }

    /**
     * Inserts each Channel in the list within one transaction, so either every row is written or,
     * if any insert throws, none is. An empty list opens and commits an empty transaction.
     */
    @Override
    public void insertAll(final List<Channel> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns a Single that runs the query on each subscription, on the subscribing thread unless
     * the caller adds a scheduler, and emits the mapped list. No rows gives an empty list, not an
     * error.
     */
    @Override
    public Single<List<Channel>> getAll() {
        // The query takes zero arguments. It is acquired once per getAll call and shared by every
        // subscription to the returned Single until the callable's finalize releases it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NPStringFog.decode(""), 0);
        return RxRoom.createSingle(new Callable<List<Channel>>() {
            @Override
            public List<Channel> call() throws Exception {
                // false means the cursor is not copied into memory first, and null means the query
                // has no cancellation signal.
                Cursor cursor = DBUtil.query(ItemDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException, which the Single emits as an error.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    // Presizes the list to the row count so that adding rows does not force the
                    // list to regrow.
                    List<Channel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // url starts as null and is assigned only for a non-NULL column, which
                        // matches the ternaries used for the other fields.
                        String url = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String topic = cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex);
                        Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
                        String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                        if (!cursor.isNull(urlIndex)) {
                            url = cursor.getString(urlIndex);
                        }
                        Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
                        Integer enabledValue = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                        // Any nonzero value reads as true, so a stored 5 becomes true, 0 becomes
                        // false and NULL stays null; this reverses the 1 and 0 written by bind.
                        Boolean enabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        list.add(new Channel(id, topic, number, logo, url, order, enabled, cursor.isNull(visibleIndex) ? null : Integer.valueOf(cursor.getInt(visibleIndex))));
                    }
                    return list;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    cursor.close();
                }
            }

            // The pooled query goes back to Room's pool only when this callable is
            // garbage-collected, not after each call, because later subscriptions still run the
            // same query object.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
