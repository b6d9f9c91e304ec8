/*
 * Reads and writes LiveFavorite rows through Room. insert and update run synchronously, each in
 * its own transaction, through adapters built once in the constructor. The three Boolean lookups
 * also run synchronously inside a transaction and read only the first column of the first row.
 * loadEntry instead returns a Single that runs its query on subscription and fails with
 * EmptyResultSetException when no row comes back. Every lookup binds the same pair of arguments,
 * text at placeholder 1 and the integer at placeholder 2.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import obfuse.NPStringFog;

import io.reactivex.Single;

import model.LiveFavorite;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Room database that supplies the connection and the transactions for every method in this
     * class.
     */
    private final RoomDatabase database;
    /**
     * Binds a LiveFavorite into six placeholders and executes the insert statement.
     */
    private final EntityInsertionAdapter<LiveFavorite> insertionAdapter;
    /**
     * Binds a LiveFavorite into seven placeholders, the last repeating id, for update.
     */
    private final EntityDeletionOrUpdateAdapter<LiveFavorite> updateAdapter;

    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LiveFavorite>(database) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, LiveFavorite favorite) {
                // id, number and order come from primitive getters, so they always bind a value;
                // only topic can bind SQL NULL.
                sqliteStatement.bindLong(1, favorite.getId());
                if (favorite.getTopic() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, favorite.getTopic());
                }
                sqliteStatement.bindLong(3, (long) favorite.getNumber());
                // The two flags are primitive booleans stored as 1 or 0, so unlike Channel there
                // is no null state.
                sqliteStatement.bindLong(4, favorite.isEnabled() ? 1 : 0);
                sqliteStatement.bindLong(5, favorite.isVisible() ? 1 : 0);
                sqliteStatement.bindLong(6, (long) favorite.getOrder());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LiveFavorite>(database) {
            @Override
            public String createQuery() {
                // bind below fills seven placeholders, so this text must contain seven in matching
                // order.
                return NPStringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, LiveFavorite favorite) {
                sqliteStatement.bindLong(1, favorite.getId());
                if (favorite.getTopic() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, favorite.getTopic());
                }
                sqliteStatement.bindLong(3, (long) favorite.getNumber());
                sqliteStatement.bindLong(4, favorite.isEnabled() ? 1 : 0);
                sqliteStatement.bindLong(5, favorite.isVisible() ? 1 : 0);
                sqliteStatement.bindLong(6, (long) favorite.getOrder());
                // id is bound again at index 7, so the seventh placeholder receives the same key
                // as the first.
                sqliteStatement.bindLong(7, favorite.getId());
            }
        };
    }

    /**
     * Returns an empty list because every LiveFavorite field binds directly as text or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the first column of the first row as a Boolean: null when there is no row or the
     * value is NULL, false for 0 and true for any other integer, so 3 gives true. A null text
     * binds as SQL NULL instead of failing.
     */
    @Override
    public Boolean queryFlag(final String text, final int number) {
        // The arguments are bound before the transaction opens, and the query is released in the
        // inner finally on every call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NPStringFog.decode(""), 2);
        if (text == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        query.bindLong(2, (long) number);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The read happens inside the transaction, so the query sees one consistent state of
            // the database.
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            Boolean result = null;
            try {
                if (cursor.moveToFirst()) {
                    Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                    if (value != null) {
                        result = Boolean.valueOf(value.intValue() != 0);
                    }
                }
                // Marked successful before returning, and then the finally blocks run in order:
                // close the cursor, release the query, end the transaction.
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * handle binds the favorite and executes the update within a transaction; the count of
     * affected rows it returns is discarded here.
     */
    @Override
    public void update(final LiveFavorite favorite) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(favorite);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Follows the same steps as queryFlag with its own query text, returning null, false or true
     * from the first column of the first row.
     */
    @Override
    public Boolean queryEnabled(final String text, final int number) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NPStringFog.decode(""), 2);
        if (text == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        query.bindLong(2, (long) number);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            Boolean result = null;
            try {
                if (cursor.moveToFirst()) {
                    Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                    if (value != null) {
                        result = Boolean.valueOf(value.intValue() != 0);
                    }
                }
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Follows the same steps as queryFlag with its own query text; any rows after the first are
     * ignored.
     */
    @Override
    public Boolean queryVisible(final String text, final int number) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NPStringFog.decode(""), 2);
        if (text == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        query.bindLong(2, (long) number);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            Boolean result = null;
            try {
                if (cursor.moveToFirst()) {
                    Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                    if (value != null) {
                        result = Boolean.valueOf(value.intValue() != 0);
                    }
                }
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes one favorite in its own transaction, which is rolled back if the insert throws.
     */
    @Override
    public void insert(final LiveFavorite favorite) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(favorite);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The arguments are bound when loadEntry is called rather than on subscription, so every
     * subscription runs the query with these same values.
     */
    @Override
    public Single<LiveFavorite> loadEntry(final String text, final int number) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(NPStringFog.decode(""), 2);
        if (text == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        query.bindLong(2, (long) number);
        return RxRoom.createSingle(new Callable<LiveFavorite>() {
            @Override
            public LiveFavorite call() throws Exception {
                Cursor cursor = DBUtil.query(RecordDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int visibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    // Only the first row is used. topic is the only column checked for NULL, the
                    // integer columns are read with getInt, and the two flags become true for any
                    // nonzero value.
                    LiveFavorite favorite = cursor.moveToFirst() ? new LiveFavorite(cursor.getInt(idIndex), cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex), cursor.getInt(numberIndex), cursor.getInt(enabledIndex) != 0, cursor.getInt(visibleIndex) != 0, cursor.getInt(orderIndex)) : null;
                    if (favorite != null) {
                        return favorite;
                    }
                    // When there is no row, the Single signals an error instead of emitting null,
                    // with a message that ends with the query's SQL text.
                    throw new EmptyResultSetException(NPStringFog.decode("") + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            // As in getAll, the bound query is released only when the callable is
            // garbage-collected, so it stays valid for repeated subscriptions.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
