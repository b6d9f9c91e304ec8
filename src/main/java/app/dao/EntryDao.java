/*
 * Stores SeriesItem rows in a Room database and reads them back, either as full SeriesItem objects
 * or as MovieItem summaries. Writes (insert, deleteByKey, deleteAll) and the isPresent check run
 * at once on the caller's thread, each inside its own transaction. observeSummaries, observeAll
 * and observeByKey return RxJava Singles that run their query each time they are subscribed. The
 * position order that bind() writes is the column order both SeriesItem readers map back into the
 * constructor, so the insertion adapter and those readers must change together. All SQL text and
 * column names come from NPStringFog.decode, and readers resolve their column indexes by those
 * names.
 */
package app.dao;

import android.database.Cursor;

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

import model.MovieItem;
import model.SeriesItem;
import io.reactivex.Single;

/**
 * Implements dao.EntryDaoContract over one RoomDatabase. The insertion adapter and the two delete
 * statements are built once and shared by every call. Each query method acquires its own
 * RoomSQLiteQuery instead.
 */
public final class EntryDao implements dao.EntryDaoContract {
    /**
     * Database behind every method; it supplies the transaction calls and the check against
     * blocking while a suspending transaction is open.
     */
    private final RoomDatabase __db;
    /**
     * Inserts SeriesItem rows using the SQL from its createQuery and the fourteen positions set in
     * bind.
     */
    private final EntityInsertionAdapter<SeriesItem> __insertionAdapter;
    /**
     * Shared compiled statement for deleteAll; each acquire must be paired with a release so that
     * later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared compiled statement for deleteByKey, with the same acquire and release pairing as the
     * deleteAll statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;
    /**
     * Only builds the helper objects. Each helper compiles its SQL lazily on its first acquire,
     * not here.
     */
    public EntryDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<SeriesItem>(__db) {
            // Supplies the insert SQL. Its placeholders must number fourteen and follow the
            // position order used in bind below.
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }

            // Called once per item by insert. Each nullable string is bound as SQL NULL when
            // absent, and the readers turn NULL back into null through isNull, so a null field
            // round-trips as null.
            @Override
            public void bind(final SupportSQLiteStatement statement, final SeriesItem value) {
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.seriesId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.seriesId);
                }
                if (value.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.type);
                }
                if (value.imdbID == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.imdbID);
                }
                if (value.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.title);
                }
                if (value.year == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.year);
                }
                if (value.genre == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.genre);
                }
                if (value.director == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.director);
                }
                if (value.writer == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.writer);
                }
                if (value.actors == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.actors);
                }
                if (value.posterUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.posterUrl);
                }
                if (value.totalSeasons == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.totalSeasons);
                }
                // totalEpisodes is bound as an integer at position 13 with no null branch, unlike
                // the string fields above.
                statement.bindLong(13, value.totalEpisodes);
                // Booleans are stored as 0/1.
                final int _tmp = value.isReference() ? 1 : 0;
                // Readers treat any nonzero value as true: a stored 1 reads back as true and a
                // stored 0 as false.
                statement.bindLong(14, _tmp);
            }
        };
        // Statement with no parameters; deleteAll executes it as it is.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }
        };
        // Statement with two parameters, an integer at position 1 and a string at position 2,
        // matching the binds in deleteByKey.
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }
        };
    }

    /**
     * Writes every item in one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the rows already written, so either all items are
     * stored or none are. An empty list opens and commits a transaction that changes nothing.
     */
    @Override
    public void insert(final List<SeriesItem> items) {
        // Room check that throws if this blocking call is made while a suspending transaction is
        // open, instead of letting the call run outside it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes in its own transaction and discards the count of changed rows that
     * executeUpdateDelete returns.
     */
    @Override
    public void deleteByKey(final int type, final String key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        // Bind order matches the statement's two placeholders: type first, then key.
        _stmt.bindLong(1, type);
        // A null key is bound as SQL NULL rather than as a string.
        if (key == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, key);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so it happens even when the delete throws. If the statement
            // stayed marked as in use, every later acquire would have to compile a fresh statement
            // instead of reusing this one.
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * The key is bound once, when this method is called. The returned Single touches the database
     * only when subscribed, and each subscription reruns the same bound query, emitting a list of
     * MovieItem summaries that may be empty.
     */
    @Override
    public Single<List<MovieItem>> observeSummaries(final String key) {
        final String _sql = NPStringFog.decode("");
        // The 1 is the number of bind arguments; Room hands out a pooled query object sized for
        // that count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        return RxRoom.createSingle(new Callable<List<MovieItem>>() {
            @Override
            public List<MovieItem> call() throws Exception {
                // false means the cursor is read directly rather than copied, and null means the
                // query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved once before the loop. getColumnIndexOrThrow throws
                    // IllegalArgumentException when a named column is missing from the result, and
                    // that error fails the Single.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfImdbID = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTotalSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfIsSeries = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    // Presized to the row count; a query with zero rows yields an empty list, not
                    // an error.
                    final List<MovieItem> _result = new ArrayList<MovieItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MovieItem _item;
                        // These four MovieItem fields have no column in this result and are always
                        // null.
                        final String _tmpDescription;
                        _tmpDescription = null;
                        final String _tmpCreationTime;
                        _tmpCreationTime = null;
                        final String _tmpUpdateTime;
                        _tmpUpdateTime = null;
                        final String _tmpToken;
                        _tmpToken = null;
                        final String key;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            key = null;
                        } else {
                            key = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String coverImage;
                        if (_cursor.isNull(_cursorIndexOfPoster)) {
                            coverImage = null;
                        } else {
                            coverImage = _cursor.getString(_cursorIndexOfPoster);
                        }
                        final String rating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            rating = null;
                        } else {
                            rating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String title;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            title = null;
                        } else {
                            title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String releaseDate;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            releaseDate = null;
                        } else {
                            releaseDate = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String category;
                        if (_cursor.isNull(_cursorIndexOfImdbID)) {
                            category = null;
                        } else {
                            category = _cursor.getString(_cursorIndexOfImdbID);
                        }
                        final String titleLabel;
                        if (_cursor.isNull(_cursorIndexOfTotalSeasons)) {
                            titleLabel = null;
                        } else {
                            titleLabel = _cursor.getString(_cursorIndexOfTotalSeasons);
                        }
                        final boolean _tmpIsReference;
                        // Unlike the string columns, the flag is read with getInt and no isNull
                        // check; only a nonzero value becomes true.
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeries);
                        _tmpIsReference = _tmp_1 != 0;
                        // Constructor arguments are positional, so their order matters rather than
                        // the local names. The twelfth argument has no source column and is always
                        // passed as null.
                        _item = new MovieItem(key,_tmpToken,_tmpCreationTime,_tmpUpdateTime,coverImage,titleLabel,title,category,rating,releaseDate,_tmpDescription,null,_tmpIsReference);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failure while mapping a row does not leak the
                    // cursor.
                    _cursor.close();
                }
            }

            // The pooled query is returned to Room only when this callable is garbage collected,
            // not at the end of call(), because every new subscription reruns the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<SeriesItem>> observeAll() {
        final String _sql = NPStringFog.decode("");
        // Zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<SeriesItem>>() {
            @Override
            public List<SeriesItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up in the same order that bind() writes positions 1 to
                    // 14.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfImdbID = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTotalSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfIsReference = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SeriesItem _item;
                        final String key;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            key = null;
                        } else {
                            key = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String seriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            seriesId = null;
                        } else {
                            seriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        final String type;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            type = null;
                        } else {
                            type = _cursor.getString(_cursorIndexOfType);
                        }
                        final String imdbID;
                        if (_cursor.isNull(_cursorIndexOfImdbID)) {
                            imdbID = null;
                        } else {
                            imdbID = _cursor.getString(_cursorIndexOfImdbID);
                        }
                        final String title;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            title = null;
                        } else {
                            title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String year;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            year = null;
                        } else {
                            year = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String totalEpisodes;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            totalEpisodes = null;
                        } else {
                            totalEpisodes = _cursor.getString(_cursorIndexOfGenre);
                        }
                        final String posterUrl;
                        if (_cursor.isNull(_cursorIndexOfDirector)) {
                            posterUrl = null;
                        } else {
                            posterUrl = _cursor.getString(_cursorIndexOfDirector);
                        }
                        final String info;
                        if (_cursor.isNull(_cursorIndexOfWriter)) {
                            info = null;
                        } else {
                            info = _cursor.getString(_cursorIndexOfWriter);
                        }
                        final String subtitles;
                        if (_cursor.isNull(_cursorIndexOfActors)) {
                            subtitles = null;
                        } else {
                            subtitles = _cursor.getString(_cursorIndexOfActors);
                        }
                        final String language;
                        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                            language = null;
                        } else {
                            language = _cursor.getString(_cursorIndexOfPosterUrl);
                        }
                        final String director;
                        if (_cursor.isNull(_cursorIndexOfTotalSeasons)) {
                            director = null;
                        } else {
                            director = _cursor.getString(_cursorIndexOfTotalSeasons);
                        }
                        final int totalSeasons;
                        // Read with getInt and no isNull check, like the flag below.
                        totalSeasons = _cursor.getInt(_cursorIndexOfTotalEpisodes);
                        final boolean isSeries;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReference);
                        isSeries = _tmp_1 != 0;
                        // Arguments follow the column order read above, which is the same order as
                        // bind() positions 1 to 14 and as the constructor call in observeByKey.
                        _item = new SeriesItem(key, seriesId, type, imdbID, title, year, totalEpisodes, posterUrl, info, subtitles, language, director, totalSeasons, isSeries);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<SeriesItem>> observeByKey(final String key) {
        final String _sql = NPStringFog.decode("");
        // One bind argument, for the key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        return RxRoom.createSingle(new Callable<List<SeriesItem>>() {
            @Override
            public List<SeriesItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups use the same order as observeAll and as bind(), and any
                    // missing column fails the Single.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfImdbID = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTotalSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    final int _cursorIndexOfIsReference = CursorUtil.getColumnIndexOrThrow(_cursor, NPStringFog.decode(""));
                    // Presized to the row count; no matching rows gives an empty list.
                    final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SeriesItem _item;
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpImdbID;
                        if (_cursor.isNull(_cursorIndexOfImdbID)) {
                            _tmpImdbID = null;
                        } else {
                            _tmpImdbID = _cursor.getString(_cursorIndexOfImdbID);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String _tmpGenre;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        }
                        final String _tmpDirector;
                        if (_cursor.isNull(_cursorIndexOfDirector)) {
                            _tmpDirector = null;
                        } else {
                            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        }
                        final String _tmpWriter;
                        if (_cursor.isNull(_cursorIndexOfWriter)) {
                            _tmpWriter = null;
                        } else {
                            _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
                        }
                        final String _tmpActors;
                        if (_cursor.isNull(_cursorIndexOfActors)) {
                            _tmpActors = null;
                        } else {
                            _tmpActors = _cursor.getString(_cursorIndexOfActors);
                        }
                        final String _tmpPosterUrl;
                        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                        }
                        final String _tmpTotalSeasons;
                        if (_cursor.isNull(_cursorIndexOfTotalSeasons)) {
                            _tmpTotalSeasons = null;
                        } else {
                            _tmpTotalSeasons = _cursor.getString(_cursorIndexOfTotalSeasons);
                        }
                        final int _tmpTotalEpisodes;
                        // Integer column read with no null check, as in observeAll.
                        _tmpTotalEpisodes = _cursor.getInt(_cursorIndexOfTotalEpisodes);
                        final boolean _tmpIsReference_1;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReference);
                        _tmpIsReference_1 = _tmp_1 != 0;
                        // Positional arguments in bind() order, so a row written by insert maps
                        // back field for field in that order.
                        _item = new SeriesItem(_tmpKey,_tmpSeriesId,_tmpType,_tmpImdbID,_tmpTitle,_tmpYear,_tmpGenre,_tmpDirector,_tmpWriter,_tmpActors,_tmpPosterUrl,_tmpTotalSeasons,_tmpTotalEpisodes,_tmpIsReference_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released at garbage collection rather than after each call, because later
                // subscriptions reuse the same bound query.
                _statement.release();
            }
        });
    }

    @Override
    public Boolean isPresent(final String key) {
        final String _sql = NPStringFog.decode("");
        // One bind argument, for the key; a null key is bound as SQL NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // Checked after binding but before any database access.
        __db.assertNotSuspendingTransaction();
        // The read runs inside a transaction that is marked successful only after the result has
        // been computed.
        __db.beginTransaction();
        try {
            final Boolean _result;
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Only the first row and its first column (index 0) are read; any further rows are
                // ignored.
                if (_cursor.moveToFirst()) {
                    final Integer _tmp;
                    if (_cursor.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(0);
                    }
                    if (_tmp == null) {
                        _result = null;
                    } else {
                        _result = _tmp != 0;
                    }
                } else {
                    _result = null;
                }
                // Reached only if reading did not throw; otherwise endTransaction ends the
                // transaction without it being marked successful.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Released right after use, unlike in the Single-returning methods, because
                // nothing uses this statement once the method returns.
                _statement.release();
            }
        } finally {
            // Runs after the cursor and statement have been released, whether the read succeeded
            // or threw.
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list: every column this class binds or reads is a string, an integer or a
     * 0/1 flag, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
