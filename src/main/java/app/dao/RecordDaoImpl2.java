package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import a1.b_2;
import a1.c_2;
import app.entity.MovieItem;
import b1.f_2;
import y0.j_2;
import y0.k_2;
import y0.o_2;
import y0.p_2;
import y0.q_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl2 implements RecordDao2 {
  private final RoomDatabase db;

  private final k_2<MovieItem> insertAdapter;

  private final j_2<MovieItem> updateAdapter;

  private final q_2 clearStatement;

  private final q_2 deleteStatement;

  public RecordDaoImpl2(RoomDatabase __db) {
    super();
    this.db = __db;
    this.insertAdapter = new k_2<MovieItem>(__db) {
      @Override
      public String d() {
        return obfuse.NPStringFog.decode("");
      }

      @Override
      public void g(f_2 statement, MovieItem entity) {
        if (entity.mId == null) {
          statement.o(1);
        } else {
          statement.j(1, entity.mId);
        }
        if (entity.mName == null) {
          statement.o(2);
        } else {
          statement.j(2, entity.mName);
        }
        if (entity.mReleaseDate == null) {
          statement.o(3);
        } else {
          statement.j(3, entity.mReleaseDate);
        }
        if (entity.mOverview == null) {
          statement.o(4);
        } else {
          statement.j(4, entity.mOverview);
        }
        if (entity.mPosterPath == null) {
          statement.o(5);
        } else {
          statement.j(5, entity.mPosterPath);
        }
        if (entity.mHomepage == null) {
          statement.o(6);
        } else {
          statement.j(6, entity.mHomepage);
        }
        if (entity.mRuntime == null) {
          statement.o(7);
        } else {
          statement.j(7, entity.mRuntime);
        }
        if (entity.mTagline == null) {
          statement.o(8);
        } else {
          statement.j(8, entity.mTagline);
        }
        if (entity.mKeywords == null) {
          statement.o(9);
        } else {
          statement.j(9, entity.mKeywords);
        }
        if (entity.mCast == null) {
          statement.o(10);
        } else {
          statement.j(10, entity.mCast);
        }
        if (entity.mCrew == null) {
          statement.o(11);
        } else {
          statement.j(11, entity.mCrew);
        }
        if (entity.mTitle == null) {
          statement.o(12);
        } else {
          statement.j(12, entity.mTitle);
        }
        final int _tmp;
        _tmp = entity.isPopular() ? 1 : 0;
        statement.I(13, _tmp);
      }
    };
    this.updateAdapter = new j_2<MovieItem>(__db) {
      @Override
      public String d() {
        return obfuse.NPStringFog.decode("");
      }

      @Override
      public void g(f_2 statement, MovieItem entity) {
        if (entity.mId == null) {
          statement.o(1);
        } else {
          statement.j(1, entity.mId);
        }
        if (entity.mName == null) {
          statement.o(2);
        } else {
          statement.j(2, entity.mName);
        }
        if (entity.mReleaseDate == null) {
          statement.o(3);
        } else {
          statement.j(3, entity.mReleaseDate);
        }
        if (entity.mOverview == null) {
          statement.o(4);
        } else {
          statement.j(4, entity.mOverview);
        }
        if (entity.mPosterPath == null) {
          statement.o(5);
        } else {
          statement.j(5, entity.mPosterPath);
        }
        if (entity.mHomepage == null) {
          statement.o(6);
        } else {
          statement.j(6, entity.mHomepage);
        }
        if (entity.mRuntime == null) {
          statement.o(7);
        } else {
          statement.j(7, entity.mRuntime);
        }
        if (entity.mTagline == null) {
          statement.o(8);
        } else {
          statement.j(8, entity.mTagline);
        }
        if (entity.mKeywords == null) {
          statement.o(9);
        } else {
          statement.j(9, entity.mKeywords);
        }
        if (entity.mCast == null) {
          statement.o(10);
        } else {
          statement.j(10, entity.mCast);
        }
        if (entity.mCrew == null) {
          statement.o(11);
        } else {
          statement.j(11, entity.mCrew);
        }
        if (entity.mTitle == null) {
          statement.o(12);
        } else {
          statement.j(12, entity.mTitle);
        }
        final int _tmp;
        _tmp = entity.isPopular() ? 1 : 0;
        statement.I(13, _tmp);
        if (entity.mId == null) {
          statement.o(14);
        } else {
          statement.j(14, entity.mId);
        }
      }
    };
    this.clearStatement = new q_2(__db) {
      @Override
      public String d() {
        return obfuse.NPStringFog.decode("");
      }
    };
    this.deleteStatement = new q_2(__db) {
      @Override
      public String d() {
        return obfuse.NPStringFog.decode("");
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    this.db.d();
    final f_2 _stmt = clearStatement.a();
    this.db.e();
    try {
      _stmt.m();
      db.y();
    } finally {
      db.i();
      clearStatement.f(_stmt);
    }
  }

  @Override
  public void insertAll(final List<MovieItem> movies) {
    this.db.d();
    this.db.e();
    try {
      insertAdapter.h(movies);
      db.y();
    } finally {
      db.i();
    }
  }

  @Override
  public void deleteByIdAndKey(final int id, final String key) {
    this.db.d();
    final f_2 _stmt = deleteStatement.a();
    int _argIndex = 1;
    _stmt.I(_argIndex, id);
    _argIndex = 2;
    if (key == null) {
      _stmt.o(_argIndex);
    } else {
      _stmt.j(_argIndex, key);
    }
    this.db.e();
    try {
      _stmt.m();
      db.y();
    } finally {
      db.i();
      deleteStatement.f(_stmt);
    }
  }

  @Override
  public Boolean existsByKey(final String key) {
    final String _sql = obfuse.NPStringFog.decode("");
    final o_2 _statement = o_2.X(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.o(_argIndex);
    } else {
      _statement.j(_argIndex, key);
    }
    this.db.d();
    this.db.e();
    try {
      final Boolean _result;
      final Cursor _cursor = c_2.b(db, _statement, false, null);
      try {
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
        db.y();
        return _result;
      } finally {
        _cursor.close();
        _statement.a0();
      }
    } finally {
      db.i();
    }
  }

  @Override
  public w7.f_2<List<MovieItem>> getEntriesByKey(final String key) {
    final String _sql = obfuse.NPStringFog.decode("");
    final o_2 _statement = o_2.X(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.o(_argIndex);
    } else {
      _statement.j(_argIndex, key);
    }
    return p_2.a(new Callable<List<MovieItem>>() {
      @Override
      public List<MovieItem> call() throws Exception {
        final Cursor _cursor = c_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMName = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMReleaseDate = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMOverview = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPosterPath = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMHomepage = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMRuntime = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTagline = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMKeywords = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCast = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCrew = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTitle = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPopular = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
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

      // the query is released only once the callable itself is collected
      @Override
      protected void finalize() {
        _statement.a0();
      }
    });
  }

  @Override
  public w7.f_2<List<MovieItem>> getAllEntries() {
    final String _sql = obfuse.NPStringFog.decode("");
    final o_2 _statement = o_2.X(_sql, 0);
    return p_2.a(new Callable<List<MovieItem>>() {
      @Override
      public List<MovieItem> call() throws Exception {
        final Cursor _cursor = c_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMName = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMReleaseDate = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMOverview = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPosterPath = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMHomepage = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMRuntime = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTagline = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMKeywords = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCast = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCrew = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTitle = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPopular = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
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

      @Override
      protected void finalize() {
        _statement.a0();
      }
    });
  }

  @Override
  public w7.f_2<List<MovieItem>> getEntriesByTag(final String key) {
    final String _sql = obfuse.NPStringFog.decode("");
    final o_2 _statement = o_2.X(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.o(_argIndex);
    } else {
      _statement.j(_argIndex, key);
    }
    return p_2.a(new Callable<List<MovieItem>>() {
      @Override
      public List<MovieItem> call() throws Exception {
        final Cursor _cursor = c_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMName = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMReleaseDate = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMOverview = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPosterPath = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMHomepage = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMRuntime = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTagline = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMKeywords = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCast = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMCrew = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMTitle = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
          final int _cursorIndexOfMPopular = b_2.e(_cursor, obfuse.NPStringFog.decode(""));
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

      @Override
      protected void finalize() {
        _statement.a0();
      }
    });
  }
}
