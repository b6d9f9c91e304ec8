package com.britetro.reviptv.data.local.db;

import androidx.room.RoomDatabase;
import androidx.room.g0_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ChannelDao;
import dao.ChannelDaoImpl;
import app.dao.ConfigDao;
import app.dao.ConfigDaoImpl;
import app.dao.EntryDao;
import dao.EntryDaoContract;
import app.dao.ItemDao;
import app.dao.ItemDaoImpl;
import dao.MovieDao;
import dao.MovieDaoImpl;
import app.dao.RecordDao;
import app.dao.RecordDao2;
import app.dao.RecordDaoImpl;
import app.dao.RecordDaoImpl2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obfuse.NPStringFog;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ChannelDao channelDao;

  private volatile ItemDao itemDao;

  private volatile RecordDao2 recordDao2;

  private volatile MovieDao movieDao;

  private volatile EntryDaoContract entryDao;

  private volatile ConfigDao configDao;

  private volatile RecordDao recordDao;

  @Override
  public RecordDao getRecordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new RecordDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  @Override
  public ItemDao getItemDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new ItemDaoImpl(this);
        }
        return itemDao;
      }
    }
  }

  @Override
  public ChannelDao getChannelDao() {
    if (channelDao != null) {
      return channelDao;
    } else {
      synchronized(this) {
        if(channelDao == null) {
          channelDao = new ChannelDaoImpl(this);
        }
        return channelDao;
      }
    }
  }

  @Override
  public MovieDao getMovieDao() {
    if (movieDao != null) {
      return movieDao;
    } else {
      synchronized(this) {
        if(movieDao == null) {
          movieDao = new MovieDaoImpl(this);
        }
        return movieDao;
      }
    }
  }

  @Override
  public RecordDao2 getRecordDao2() {
    if (recordDao2 != null) {
      return recordDao2;
    } else {
      synchronized(this) {
        if(recordDao2 == null) {
          recordDao2 = new RecordDaoImpl2(this);
        }
        return recordDao2;
      }
    }
  }

  @Override
  public ConfigDao getConfigDao() {
    if (configDao != null) {
      return configDao;
    } else {
      synchronized(this) {
        if(configDao == null) {
          configDao = new ConfigDaoImpl(this);
        }
        return configDao;
      }
    }
  }

  @Override
  public EntryDaoContract getEntryDao() {
    if (entryDao != null) {
      return entryDao;
    } else {
      synchronized(this) {
        if(entryDao == null) {
          entryDao = new EntryDao(this);
        }
        return entryDao;
      }
    }
  }

  @Override
  protected androidx.room.n_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.n_2(this, _shadowTablesMap, _viewTables, NPStringFog.decode(""), "", NPStringFog.decode(""), "", NPStringFog.decode(""), "", NPStringFog.decode(""));
  }

  @Override
  protected SupportSQLiteOpenHelper h(androidx.room.h_2 configuration) {
    final g0_2 _openCallback = new g0_2(configuration, new g0_2.a_2(1) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AppDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AppDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.r(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AppDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        a1.c_2.a(_db);
      }

      @Override
      protected g0_2.b_2 g(SupportSQLiteDatabase _db) {
        final HashMap<String, a1.f_2.a_2> _columnsRecord = new HashMap<String, a1.f_2.a_2>(11);
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        _columnsRecord.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        final HashSet<a1.f_2.b_2> _foreignKeysRecord = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesRecord = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoRecord = new a1.f_2(NPStringFog.decode(""), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final a1.f_2 _existingRecord = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoRecord.equals(_existingRecord)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoRecord + NPStringFog.decode("") + _existingRecord);
        }
        final HashMap<String, a1.f_2.a_2> _columnsItem = new HashMap<String, a1.f_2.a_2>(8);
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        final HashSet<a1.f_2.b_2> _foreignKeysItem = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesItem = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoItem = new a1.f_2(NPStringFog.decode(""), _columnsItem, _foreignKeysItem, _indicesItem);
        final a1.f_2 _existingItem = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoItem.equals(_existingItem)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoItem + NPStringFog.decode("") + _existingItem);
        }
        final HashMap<String, a1.f_2.a_2> _columnsEntry = new HashMap<String, a1.f_2.a_2>(13);
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        final HashSet<a1.f_2.b_2> _foreignKeysEntry = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesEntry = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoEntry = new a1.f_2(NPStringFog.decode(""), _columnsEntry, _foreignKeysEntry, _indicesEntry);
        final a1.f_2 _existingEntry = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoEntry.equals(_existingEntry)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoEntry + NPStringFog.decode("") + _existingEntry);
        }
        final HashMap<String, a1.f_2.a_2> _columnsConfig = new HashMap<String, a1.f_2.a_2>(7);
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        final HashSet<a1.f_2.b_2> _foreignKeysConfig = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesConfig = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoConfig = new a1.f_2(NPStringFog.decode(""), _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final a1.f_2 _existingConfig = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoConfig.equals(_existingConfig)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoConfig + NPStringFog.decode("") + _existingConfig);
        }
        final HashMap<String, a1.f_2.a_2> _columnsMovie = new HashMap<String, a1.f_2.a_2>(14);
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        final HashSet<a1.f_2.b_2> _foreignKeysMovie = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesMovie = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoMovie = new a1.f_2(NPStringFog.decode(""), _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final a1.f_2 _existingMovie = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoMovie.equals(_existingMovie)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoMovie + NPStringFog.decode("") + _existingMovie);
        }
        final HashMap<String, a1.f_2.a_2> _columnsGroup = new HashMap<String, a1.f_2.a_2>(7);
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        final HashSet<a1.f_2.b_2> _foreignKeysGroup = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesGroup = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoGroup = new a1.f_2(NPStringFog.decode(""), _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final a1.f_2 _existingGroup = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoGroup.equals(_existingGroup)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoGroup + NPStringFog.decode("") + _existingGroup);
        }
        final HashMap<String, a1.f_2.a_2> _columnsExtra = new HashMap<String, a1.f_2.a_2>(6);
        _columnsExtra.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new a1.f_2.a_2(NPStringFog.decode(""), "", true, 0, null, 1));
        final HashSet<a1.f_2.b_2> _foreignKeysExtra = new HashSet<a1.f_2.b_2>(0);
        final HashSet<a1.f_2.d_2> _indicesExtra = new HashSet<a1.f_2.d_2>(0);
        final a1.f_2 _infoExtra = new a1.f_2(NPStringFog.decode(""), _columnsExtra, _foreignKeysExtra, _indicesExtra);
        final a1.f_2 _existingExtra = a1.f_2.a(_db, NPStringFog.decode(""));
        if (! _infoExtra.equals(_existingExtra)) {
          return new g0_2.b_2(false, NPStringFog.decode("") + _infoExtra + NPStringFog.decode("") + _existingExtra);
        }
        return new g0_2.b_2(true, null);
      }
    }, NPStringFog.decode(""), "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.b).name(configuration.c).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelDao.class, ChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao2.class, RecordDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EntryDaoContract.class, EntryDao.getEmptyList());
    _typeConvertersMap.put(ConfigDao.class, ConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
