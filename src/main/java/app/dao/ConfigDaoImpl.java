package app.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import app.entity.Config;
import b1.f_2;
import y0.k_2;
import y0.q_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDaoImpl implements ConfigDao {
  private final RoomDatabase db;

  private final k_2<Config> insertAdapter;

  private final q_2 clearStatement;

  public ConfigDaoImpl(RoomDatabase __db) {
    super();
    this.db = __db;
    this.insertAdapter = new k_2<Config>(__db) {
      @Override
      public String d() {
        return obfuse.NPStringFog.decode("");
      }

      @Override
      public void g(f_2 statement, Config entity) {
        if (entity.key == null) {
          statement.o(1);
        } else {
          statement.j(1, entity.key);
        }
        if (entity.label == null) {
          statement.o(2);
        } else {
          statement.j(2, entity.label);
        }
        if (entity.value == null) {
          statement.o(3);
        } else {
          statement.j(3, entity.value);
        }
        // the flag is stored as 0/1, a missing flag as NULL
        final Integer _tmp;
        if (entity.getFlag() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.o(4);
        } else {
          statement.I(4, _tmp);
        }
        if (entity.getNumber() == null) {
          statement.o(5);
        } else {
          statement.I(5, entity.getNumber());
        }
        if (entity.extra == null) {
          statement.o(6);
        } else {
          statement.j(6, entity.extra);
        }
        if (entity.data == null) {
          statement.o(7);
        } else {
          statement.j(7, entity.data);
        }
      }
    };
    this.clearStatement = new q_2(__db) {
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
}
