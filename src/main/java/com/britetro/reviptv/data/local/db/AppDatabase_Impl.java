/*
 * Implements the app's Room database: it hands out one lazily built implementation per DAO
 * interface, supplies the open helper that creates, drops and checks the schema, and sets up
 * change tracking for its tables. RoomOpenHelper drives the delegate inside createOpenHelper
 * whenever the file is opened: createAllTables and onCreate for a new file, dropAllTables on a
 * destructive migration, onValidateSchema to compare each expected table with the file, then
 * onOpen, which stores the connection and starts the invalidation tracker. The seven DAO getters
 * share one locking pattern on this instance's monitor, and getRequiredTypeConverters reports the
 * same seven interface and implementation pairs to Room.
 */
package com.britetro.reviptv.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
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

/**
 * Concrete subclass of AppDatabase; each DAO field below stays null until its getter first runs,
 * and the getters' locks and the delegate's callbacks all use this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Fields are volatile so that a thread reading one outside the lock sees either null or a fully
  // constructed implementation, never a partly built one.
  private volatile ChannelDao channelDao;

  private volatile ItemDao itemDao;

  private volatile RecordDao2 recordDao2;

  private volatile MovieDao movieDao;

  private volatile EntryDaoContract entryDao;

  private volatile ConfigDao configDao;

  private volatile RecordDao recordDao;

  // Double-checked lazy creation: the unlocked read returns quickly once the DAO exists, and only
  // the first callers take the lock.
  @Override
  public RecordDao getRecordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above; without this
        // second check each would build its own RecordDaoImpl and one caller would keep a
        // different instance.
        if(recordDao == null) {
          recordDao = new RecordDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  // Same lazy pattern as getRecordDao; ItemDaoImpl is built at most once and gets this database in
  // its constructor.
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

  // Same lazy pattern; the ChannelDaoImpl created here is the one every later caller shares.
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

  // Same lazy pattern, building MovieDaoImpl at most once under this instance's monitor.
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

  // Same lazy pattern for RecordDao2, which has its own field and implementation class apart from
  // RecordDao.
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

  // Same lazy pattern, building ConfigDaoImpl at most once.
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

  // Here the interface is EntryDaoContract and the class built is EntryDao;
  // getRequiredTypeConverters uses the same pairing.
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

  // The tracker watches the table names passed as trailing arguments, so observers learn of writes
  // to those tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no table is mapped to a shadow table and no view is mapped to the tables it
    // reads, so change notices go only by the listed table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, NPStringFog.decode(""), "", NPStringFog.decode(""), "", NPStringFog.decode(""), "", NPStringFog.decode(""));
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version; RoomOpenHelper compares it with the version
    // stored in the file to pick create, migrate or plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new file and again after dropAllTables during a destructive migration; the
        // nine statements run in order on one connection, and one that throws stops the rest.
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
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room falls back to a destructive migration, before createAllTables rebuilds
        // the schema, so the tables' data is lost.
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        _db.execSQL(NPStringFog.decode(""));
        // mCallbacks is null when no callback was added to the builder, so the loop is guarded;
        // the size is read once before the loop starts.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Table creation has already happened when this runs; it only forwards the new-database
      // event to each registered callback in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker set up before callbacks run, so anything a
        // callback does through this database already has an open handle and tracked tables.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Nothing needs preparing before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Uses Room's helper to drop its full-text sync triggers after migrations.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each of seven tables and compares it with what
      // TableInfo.read finds in the file; the first mismatch returns an invalid result, which
      // RoomOpenHelper turns into an exception, and later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized to the eleven columns put below; each Column gets name, type, NOT NULL
        // flag, primary-key position, default value and a 1 marking it as declared by the entity.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(11);
        // Position 1 makes this the table's single primary-key column; every other column here has
        // position 0.
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        // The NOT NULL flag takes part in the comparison, so a file column that allows null fails
        // validation.
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        // These two columns also carry a default value expression, which the comparison checks as
        // well.
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        _columnsRecord.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        // Empty sets mean the table in the file must have no foreign keys and no indices for the
        // comparison to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo(NPStringFog.decode(""), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, NPStringFog.decode(""));
        if (! _infoRecord.equals(_existingRecord)) {
          // The message holds the expected table description followed by the one read from the
          // file, so a mismatch shows both.
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoRecord + NPStringFog.decode("") + _existingRecord);
        }
        // Second table: eight columns with a single primary key in first position, and all other
        // columns nullable.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(8);
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsItem.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo(NPStringFog.decode(""), _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, NPStringFog.decode(""));
        // An invalid result here means the Record table matched but this one did not.
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoItem + NPStringFog.decode("") + _existingItem);
        }
        // Thirteen columns; only the primary key and the last column are NOT NULL, and the last
        // one also has a default value.
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(13);
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsEntry.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntry = new TableInfo(NPStringFog.decode(""), _columnsEntry, _foreignKeysEntry, _indicesEntry);
        // Read by name from the file; a missing table gives a TableInfo that cannot equal the
        // expected one, so it fails the same way a changed table does.
        final TableInfo _existingEntry = TableInfo.read(_db, NPStringFog.decode(""));
        if (! _infoEntry.equals(_existingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoEntry + NPStringFog.decode("") + _existingEntry);
        }
        // Seven columns, only the primary key marked NOT NULL, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsConfig.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo(NPStringFog.decode(""), _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, NPStringFog.decode(""));
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoConfig + NPStringFog.decode("") + _existingConfig);
        }
        // Fourteen columns; the last two are NOT NULL and only the last has a default value.
        final HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<String, TableInfo.Column>(14);
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsMovie.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, NPStringFog.decode(""), 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovie = new TableInfo(NPStringFog.decode(""), _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final TableInfo _existingMovie = TableInfo.read(_db, NPStringFog.decode(""));
        if (! _infoMovie.equals(_existingMovie)) {
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoMovie + NPStringFog.decode("") + _existingMovie);
        }
        // Seven columns with a single primary key and all others nullable.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsGroup.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo(NPStringFog.decode(""), _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, NPStringFog.decode(""));
        if (! _infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoGroup + NPStringFog.decode("") + _existingGroup);
        }
        // Six columns; four of the five non-key columns are NOT NULL and none has a default.
        final HashMap<String, TableInfo.Column> _columnsExtra = new HashMap<String, TableInfo.Column>(6);
        _columnsExtra.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 1, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", false, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        _columnsExtra.put(NPStringFog.decode(""), new TableInfo.Column(NPStringFog.decode(""), "", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtra = new TableInfo(NPStringFog.decode(""), _columnsExtra, _foreignKeysExtra, _indicesExtra);
        final TableInfo _existingExtra = TableInfo.read(_db, NPStringFog.decode(""));
        if (! _infoExtra.equals(_existingExtra)) {
          return new RoomOpenHelper.ValidationResult(false, NPStringFog.decode("") + _infoExtra + NPStringFog.decode("") + _existingExtra);
        }
        // Reached only when all seven tables matched, so the open continues with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, NPStringFog.decode(""), "");
    // Wraps the open callback in a SQLite helper configuration that uses the context and file name
    // from Room's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, so a different factory given to
    // the builder changes how the file is opened without touching this code.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Maps each DAO interface to the converter classes its implementation reports; Room uses these
  // lists to check that every required converter is available.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelDao.class, ChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao2.class, RecordDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDaoImpl.getRequiredConverters());
    // The key is the interface EntryDaoContract, and its list comes from EntryDao, matching the
    // pairing in getEntryDao.
    _typeConvertersMap.put(EntryDaoContract.class, EntryDao.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
