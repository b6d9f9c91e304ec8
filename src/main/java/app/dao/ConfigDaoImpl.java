/*
 * Writes Config rows through a Room database and clears them. The constructor builds an insertion
 * adapter, which binds a Config's seven fields to numbered parameters, and a shared delete
 * statement that lives as long as this object. deleteAll acquires that shared statement, runs it
 * inside a transaction and hands it back, so repeated calls reuse one compiled statement.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import model.Config;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDaoImpl implements ConfigDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Config> insertAdapter;

  private final SharedSQLiteStatement clearStatement;

  public ConfigDaoImpl(RoomDatabase __db) {
    super();
    this.db = __db;
    // Parameters 1 to 7 follow the order key, label, value, flag, number, extra, data, so the
    // insert query's placeholders must list its columns in this same order. Any field that is null
    // is bound as SQL NULL.
    this.insertAdapter = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return obfuse.NPStringFog.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Config entity) {
        if (entity.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.key);
        }
        if (entity.label == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.label);
        }
        if (entity.value == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.value);
        }
        // the flag is stored as 0/1, a missing flag as NULL
        final Integer _tmp;
        if (entity.getFlag() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The number is bound through bindLong, so it is stored as a 64-bit integer. A null number
        // binds NULL, not 0.
        if (entity.getNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNumber());
        }
        if (entity.extra == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.extra);
        }
        if (entity.data == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.data);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return obfuse.NPStringFog.decode("");
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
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
}
