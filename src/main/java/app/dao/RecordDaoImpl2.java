/*
 * Stores and reads MovieItem rows through Room. The write methods insertAll, deleteAll and
 * deleteByIdAndKey run at once on the calling thread, each inside its own transaction. existsByKey
 * reads synchronously inside a transaction. The three list readers bind their arguments when
 * called, but query and map rows only when the returned RxJava Single runs its callable. Every
 * binding and every row mapping uses one fixed order of thirteen fields: id, name, release date,
 * overview, poster path, homepage, runtime, tagline, keywords, cast, crew, title, popular. The SQL
 * behind each adapter and query must keep to that order.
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

import model.MovieItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl2 implements RecordDao2 {
  // Every adapter, shared statement and query runs against this database. It also owns the
  // transaction that each method begins and ends.
  private final RoomDatabase db;

  // insertAll uses this adapter. Its bind fills parameters 1 to 13 in the fixed field order.
  private final EntityInsertionAdapter<MovieItem> insertAdapter;

  // This adapter binds fourteen parameters: the thirteen column values, then the id a second time.
  private final EntityDeletionOrUpdateAdapter<MovieItem> updateAdapter;

  // deleteAll uses this statement. It takes no parameters.
  private final SharedSQLiteStatement clearStatement;

  // deleteByIdAndKey uses this statement. It takes two parameters, an integer id at 1 and a
  // nullable key at 2.
  private final SharedSQLiteStatement deleteStatement;

  // Each adapter and shared statement is tied to the same database. Their SQL comes from their own
  // createQuery overrides.
  public RecordDaoImpl2(RoomDatabase __db) {
    super();
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<MovieItem>(__db) {
      @Override
      public String createQuery() {
        return obfuse.NPStringFog.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MovieItem entity) {
        // Each of the twelve string fields is bound as SQL NULL when null and as its text
        // otherwise, at parameters 1 through 12.
        if (entity.mId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.mId);
        }
        if (entity.mName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.mName);
        }
        if (entity.mReleaseDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.mReleaseDate);
        }
        if (entity.mOverview == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.mOverview);
        }
        if (entity.mPosterPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mPosterPath);
        }
        if (entity.mHomepage == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.mHomepage);
        }
        if (entity.mRuntime == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mRuntime);
        }
        if (entity.mTagline == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.mTagline);
        }
        if (entity.mKeywords == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.mKeywords);
        }
        if (entity.mCast == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.mCast);
        }
        if (entity.mCrew == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.mCrew);
        }
        if (entity.mTitle == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.mTitle);
        }
        // popular comes from a primitive boolean, so parameter 13 is never NULL. true binds 1 and
        // false binds 0.
        final int _tmp;
        _tmp = entity.isPopular() ? 1 : 0;
        statement.bindLong(13, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MovieItem>(__db) {
      @Override
      public String createQuery() {
        return obfuse.NPStringFog.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MovieItem entity) {
        if (entity.mId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.mId);
        }
        if (entity.mName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.mName);
        }
        if (entity.mReleaseDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.mReleaseDate);
        }
        if (entity.mOverview == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.mOverview);
        }
        if (entity.mPosterPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.mPosterPath);
        }
        if (entity.mHomepage == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.mHomepage);
        }
        if (entity.mRuntime == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mRuntime);
        }
        if (entity.mTagline == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.mTagline);
        }
        if (entity.mKeywords == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.mKeywords);
        }
        if (entity.mCast == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.mCast);
        }
        if (entity.mCrew == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.mCrew);
        }
        if (entity.mTitle == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.mTitle);
        }
        final int _tmp;
        _tmp = entity.isPopular() ? 1 : 0;
        statement.bindLong(13, _tmp);
        // Parameter 14 repeats the id already bound at 1. The update query must therefore use the
        // id as its last placeholder, after the thirteen column placeholders. If mId is null, both
        // places bind NULL.
        if (entity.mId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.mId);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return obfuse.NPStringFog.decode("");
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return obfuse.NPStringFog.decode("");
      }
    };
  }

  // No type converters are listed, because every field binds directly as a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // This fails fast when called from inside a suspending transaction, before a pooled statement
    // is taken. In that case nothing needs releasing.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<MovieItem> movies) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      insertAdapter.insert(movies);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByIdAndKey(final int id, final String key) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public Boolean existsByKey(final String key) {
    final String _sql = obfuse.NPStringFog.decode("");
    // The second argument is the number of parameters the query holds, which is one here. The key
    // is bound to that single slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Parameters are bound before this check. A failure here therefore throws with the acquired
    // query still unreleased.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final Boolean _result;
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        // Only the first row's first column is read. Further rows and columns are ignored.
        if (_cursor.moveToFirst()) {
          final Integer _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(0);
          }
          // The result has three states. null means no row came back or the column was NULL.
          // Otherwise any nonzero integer gives true: a value of 1 or 5 yields true and 0 yields
          // false.
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        // The read is marked successful before returning. The inner finally closes the cursor and
        // releases the query first, and only then does the outer finally end the transaction.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Single<List<MovieItem>> getEntriesByKey(final String key) {
    final String _sql = obfuse.NPStringFog.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The callable holds the bound query and the database. Each time it runs it opens a fresh
    // cursor over the same parameters.
    return RxRoom.createSingle(new Callable<List<MovieItem>>() {
      @Override
      public List<MovieItem> call() throws Exception {
        // The cursor is opened directly and not inside a transaction, unlike existsByKey. No
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name before iterating, not once per row.
          // getColumnIndexOrThrow throws if a column is absent, so the query must return all
          // thirteen named columns.
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMOverview = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPosterPath = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTagline = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCast = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCrew = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPopular = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          // The list is sized to the cursor's row count. A query matching no rows returns an empty
          // list, never null.
          final List<MovieItem> _result = new ArrayList<MovieItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieItem _item;
            final String _tmpMId;
            // Each string column is tested with isNull first, so a SQL NULL becomes a Java null
            // field on the MovieItem.
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpMName;
            if (_cursor.isNull(_cursorIndexOfMName)) {
              _tmpMName = null;
            } else {
              _tmpMName = _cursor.getString(_cursorIndexOfMName);
            }
            final String _tmpMReleaseDate;
            if (_cursor.isNull(_cursorIndexOfMReleaseDate)) {
              _tmpMReleaseDate = null;
            } else {
              _tmpMReleaseDate = _cursor.getString(_cursorIndexOfMReleaseDate);
            }
            final String _tmpMOverview;
            if (_cursor.isNull(_cursorIndexOfMOverview)) {
              _tmpMOverview = null;
            } else {
              _tmpMOverview = _cursor.getString(_cursorIndexOfMOverview);
            }
            final String _tmpMPosterPath;
            if (_cursor.isNull(_cursorIndexOfMPosterPath)) {
              _tmpMPosterPath = null;
            } else {
              _tmpMPosterPath = _cursor.getString(_cursorIndexOfMPosterPath);
            }
            final String _tmpMHomepage;
            if (_cursor.isNull(_cursorIndexOfMHomepage)) {
              _tmpMHomepage = null;
            } else {
              _tmpMHomepage = _cursor.getString(_cursorIndexOfMHomepage);
            }
            final String _tmpMRuntime;
            if (_cursor.isNull(_cursorIndexOfMRuntime)) {
              _tmpMRuntime = null;
            } else {
              _tmpMRuntime = _cursor.getString(_cursorIndexOfMRuntime);
            }
            final String _tmpMTagline;
            if (_cursor.isNull(_cursorIndexOfMTagline)) {
              _tmpMTagline = null;
            } else {
              _tmpMTagline = _cursor.getString(_cursorIndexOfMTagline);
            }
            final String _tmpMKeywords;
            if (_cursor.isNull(_cursorIndexOfMKeywords)) {
              _tmpMKeywords = null;
            } else {
              _tmpMKeywords = _cursor.getString(_cursorIndexOfMKeywords);
            }
            final String _tmpMCast;
            if (_cursor.isNull(_cursorIndexOfMCast)) {
              _tmpMCast = null;
            } else {
              _tmpMCast = _cursor.getString(_cursorIndexOfMCast);
            }
            final String _tmpMCrew;
            if (_cursor.isNull(_cursorIndexOfMCrew)) {
              _tmpMCrew = null;
            } else {
              _tmpMCrew = _cursor.getString(_cursorIndexOfMCrew);
            }
            final String _tmpMTitle;
            if (_cursor.isNull(_cursorIndexOfMTitle)) {
              _tmpMTitle = null;
            } else {
              _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
            }
            final boolean _tmpMPopular;
            final int _tmp;
            // popular is read as an int with no null check and turned into a boolean. Any nonzero
            // value becomes true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfMPopular);
            _tmpMPopular = _tmp != 0;
            // The constructor arguments follow the same thirteen-field order used when binding, so
            // reordering either side changes which field receives which column.
            _item = new MovieItem(_tmpMId,_tmpMName,_tmpMReleaseDate,_tmpMOverview,_tmpMPosterPath,_tmpMHomepage,_tmpMRuntime,_tmpMTagline,_tmpMKeywords,_tmpMCast,_tmpMCrew,_tmpMTitle,_tmpMPopular);
            _result.add(_item);
          }
          // The cursor is closed in the finally block even if mapping throws. The query itself
          // stays acquired, so the callable can run again.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is released only once the callable itself is collected
      @Override
      protected void finalize() {
        // Releasing here instead of after call leaves the bound parameters intact, so one returned
        // Single can be subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Single<List<MovieItem>> getAllEntries() {
    final String _sql = obfuse.NPStringFog.decode("");
    // This query is acquired with zero parameters, so nothing is bound before the Single is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<MovieItem>>() {
      @Override
      public List<MovieItem> call() throws Exception {
        // The callable repeats getEntriesByKey's steps: it looks up the thirteen column indexes by
        // name, maps each row in the same field order and returns an empty list when no rows
        // match.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMOverview = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPosterPath = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTagline = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCast = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCrew = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPopular = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          // This list is also presized from getCount, which forces the cursor to count its rows
          // before iterating.
          final List<MovieItem> _result = new ArrayList<MovieItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieItem _item;
            final String _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpMName;
            if (_cursor.isNull(_cursorIndexOfMName)) {
              _tmpMName = null;
            } else {
              _tmpMName = _cursor.getString(_cursorIndexOfMName);
            }
            final String _tmpMReleaseDate;
            if (_cursor.isNull(_cursorIndexOfMReleaseDate)) {
              _tmpMReleaseDate = null;
            } else {
              _tmpMReleaseDate = _cursor.getString(_cursorIndexOfMReleaseDate);
            }
            final String _tmpMOverview;
            if (_cursor.isNull(_cursorIndexOfMOverview)) {
              _tmpMOverview = null;
            } else {
              _tmpMOverview = _cursor.getString(_cursorIndexOfMOverview);
            }
            final String _tmpMPosterPath;
            if (_cursor.isNull(_cursorIndexOfMPosterPath)) {
              _tmpMPosterPath = null;
            } else {
              _tmpMPosterPath = _cursor.getString(_cursorIndexOfMPosterPath);
            }
            final String _tmpMHomepage;
            if (_cursor.isNull(_cursorIndexOfMHomepage)) {
              _tmpMHomepage = null;
            } else {
              _tmpMHomepage = _cursor.getString(_cursorIndexOfMHomepage);
            }
            final String _tmpMRuntime;
            if (_cursor.isNull(_cursorIndexOfMRuntime)) {
              _tmpMRuntime = null;
            } else {
              _tmpMRuntime = _cursor.getString(_cursorIndexOfMRuntime);
            }
            final String _tmpMTagline;
            if (_cursor.isNull(_cursorIndexOfMTagline)) {
              _tmpMTagline = null;
            } else {
              _tmpMTagline = _cursor.getString(_cursorIndexOfMTagline);
            }
            final String _tmpMKeywords;
            if (_cursor.isNull(_cursorIndexOfMKeywords)) {
              _tmpMKeywords = null;
            } else {
              _tmpMKeywords = _cursor.getString(_cursorIndexOfMKeywords);
            }
            final String _tmpMCast;
            if (_cursor.isNull(_cursorIndexOfMCast)) {
              _tmpMCast = null;
            } else {
              _tmpMCast = _cursor.getString(_cursorIndexOfMCast);
            }
            final String _tmpMCrew;
            if (_cursor.isNull(_cursorIndexOfMCrew)) {
              _tmpMCrew = null;
            } else {
              _tmpMCrew = _cursor.getString(_cursorIndexOfMCrew);
            }
            final String _tmpMTitle;
            if (_cursor.isNull(_cursorIndexOfMTitle)) {
              _tmpMTitle = null;
            } else {
              _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
            }
            final boolean _tmpMPopular;
            final int _tmp;
            // As in the other readers, a zero value becomes false and any other value becomes
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfMPopular);
            _tmpMPopular = _tmp != 0;
            _item = new MovieItem(_tmpMId,_tmpMName,_tmpMReleaseDate,_tmpMOverview,_tmpMPosterPath,_tmpMHomepage,_tmpMRuntime,_tmpMTagline,_tmpMKeywords,_tmpMCast,_tmpMCrew,_tmpMTitle,_tmpMPopular);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only here, so until the callable is collected it stays acquired even
      // after the Single completes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Single<List<MovieItem>> getEntriesByTag(final String key) {
    final String _sql = obfuse.NPStringFog.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The Single's callable maps rows exactly like the other two readers, so all three return
    // MovieItem lists of the same shape.
    return RxRoom.createSingle(new Callable<List<MovieItem>>() {
      @Override
      public List<MovieItem> call() throws Exception {
        // This query runs when the Single is subscribed, on whatever thread subscribes to it, and
        // not on the thread that called this method.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMOverview = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPosterPath = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTagline = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCast = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCrew = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPopular = CursorUtil.getColumnIndexOrThrow(_cursor, obfuse.NPStringFog.decode(""));
          final List<MovieItem> _result = new ArrayList<MovieItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieItem _item;
            final String _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpMName;
            if (_cursor.isNull(_cursorIndexOfMName)) {
              _tmpMName = null;
            } else {
              _tmpMName = _cursor.getString(_cursorIndexOfMName);
            }
            final String _tmpMReleaseDate;
            if (_cursor.isNull(_cursorIndexOfMReleaseDate)) {
              _tmpMReleaseDate = null;
            } else {
              _tmpMReleaseDate = _cursor.getString(_cursorIndexOfMReleaseDate);
            }
            final String _tmpMOverview;
            if (_cursor.isNull(_cursorIndexOfMOverview)) {
              _tmpMOverview = null;
            } else {
              _tmpMOverview = _cursor.getString(_cursorIndexOfMOverview);
            }
            final String _tmpMPosterPath;
            if (_cursor.isNull(_cursorIndexOfMPosterPath)) {
              _tmpMPosterPath = null;
            } else {
              _tmpMPosterPath = _cursor.getString(_cursorIndexOfMPosterPath);
            }
            final String _tmpMHomepage;
            if (_cursor.isNull(_cursorIndexOfMHomepage)) {
              _tmpMHomepage = null;
            } else {
              _tmpMHomepage = _cursor.getString(_cursorIndexOfMHomepage);
            }
            final String _tmpMRuntime;
            if (_cursor.isNull(_cursorIndexOfMRuntime)) {
              _tmpMRuntime = null;
            } else {
              _tmpMRuntime = _cursor.getString(_cursorIndexOfMRuntime);
            }
            final String _tmpMTagline;
            if (_cursor.isNull(_cursorIndexOfMTagline)) {
              _tmpMTagline = null;
            } else {
              _tmpMTagline = _cursor.getString(_cursorIndexOfMTagline);
            }
            final String _tmpMKeywords;
            if (_cursor.isNull(_cursorIndexOfMKeywords)) {
              _tmpMKeywords = null;
            } else {
              _tmpMKeywords = _cursor.getString(_cursorIndexOfMKeywords);
            }
            final String _tmpMCast;
            if (_cursor.isNull(_cursorIndexOfMCast)) {
              _tmpMCast = null;
            } else {
              _tmpMCast = _cursor.getString(_cursorIndexOfMCast);
            }
            final String _tmpMCrew;
            if (_cursor.isNull(_cursorIndexOfMCrew)) {
              _tmpMCrew = null;
            } else {
              _tmpMCrew = _cursor.getString(_cursorIndexOfMCrew);
            }
            final String _tmpMTitle;
            if (_cursor.isNull(_cursorIndexOfMTitle)) {
              _tmpMTitle = null;
            } else {
              _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
            }
            final boolean _tmpMPopular;
            final int _tmp;
            // The popular column has no null check, so popular is set from getInt alone.
            _tmp = _cursor.getInt(_cursorIndexOfMPopular);
            _tmpMPopular = _tmp != 0;
            // Here too the constructor arguments follow the fixed field order, ending with the
            // popular boolean.
            _item = new MovieItem(_tmpMId,_tmpMName,_tmpMReleaseDate,_tmpMOverview,_tmpMPosterPath,_tmpMHomepage,_tmpMRuntime,_tmpMTagline,_tmpMKeywords,_tmpMCast,_tmpMCrew,_tmpMTitle,_tmpMPopular);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the other readers, this releases the query only when the callable is collected, which
      // lets repeat subscriptions reuse the bound key.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
