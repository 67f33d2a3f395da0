/*
 * Sets up the database at schema version 1 and gives out its DAOs. createOpenHelper creates the
 * six tables, records an identity hash and on open checks each existing table against the expected
 * columns. The same TABLES list drives dropping, clearing and the invalidation tracker that the
 * DAO flows use to learn about writes. Each DAO getter creates its implementation lazily, at most
 * once per database instance, and every DAO shares this instance's connection and transactions.
 */
package com.example.module_hzd_legal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of MyDataBase. The XuanBean rows live in the selects table, as SelectDao_Impl
 * reads and writes them. The fakao.db and politics.db assets hold these same tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // Every table a DAO flow observes must be listed here, or the tracker will not report writes to
  // it. The list also decides what dropAllTables and clearAllTables touch.
  private static final String[] TABLES = {"selects", "HistoryBean", "ErrorQsBean", "fakao", "QsRateBean", "shouchang"};

  // These fields are volatile so the unlocked first check in each getter sees a fully built DAO.
  private volatile SelectDao _selectDao;

  private volatile HistoryDao _historyDao;

  private volatile ErrorQsDao _errorQsDao;

  private volatile FakaoDao _fakaoDao;

  private volatile QsRateDao _qsRateDao;

  private volatile ShouChangDao _shouChangDao;

  private volatile TikuDao _tikuDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version this helper expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `selects` (`title` TEXT NOT NULL, `A` INTEGER NOT NULL, `B` INTEGER NOT NULL, `C` INTEGER NOT NULL, `D` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`title` TEXT NOT NULL, `date` TEXT NOT NULL, `totalNum` INTEGER NOT NULL, `correctNum` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorQsBean` (`date` TEXT NOT NULL, `titleListStr` TEXT NOT NULL, `errorNum` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fakao` (`id` INTEGER NOT NULL, `create_time` TEXT NOT NULL, `classify` TEXT NOT NULL, `question` TEXT NOT NULL, `options` TEXT NOT NULL, `answer` TEXT NOT NULL, `info` TEXT NOT NULL, `f_scd` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `QsRateBean` (`totalNum1` INTEGER NOT NULL, `totalNum2` INTEGER NOT NULL, `correct1` INTEGER NOT NULL, `correct2` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shouchang` (`title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to RoomOpenHelper below, and the two must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8842d9f63a09632d20e674e4b2c4554')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES, so it survives this loop. The callbacks are told
        // only after every listed table is gone.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized and before callbacks run, so both
        // already work against the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Every column is NOT NULL and each table's only key is id, so one column list per table
      // describes what the entity expects.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final String[][] _tables = {
            {"selects", "title TEXT", "A INTEGER", "B INTEGER", "C INTEGER", "D INTEGER", "isSelect INTEGER", "type TEXT", "id INTEGER"},
            {"HistoryBean", "title TEXT", "date TEXT", "totalNum INTEGER", "correctNum INTEGER", "id INTEGER"},
            {"ErrorQsBean", "date TEXT", "titleListStr TEXT", "errorNum INTEGER", "type TEXT", "id INTEGER"},
            {"fakao", "id INTEGER", "create_time TEXT", "classify TEXT", "question TEXT", "options TEXT", "answer TEXT", "info TEXT", "f_scd TEXT", "status INTEGER"},
            {"QsRateBean", "totalNum1 INTEGER", "totalNum2 INTEGER", "correct1 INTEGER", "correct2 INTEGER", "id INTEGER"},
            {"shouchang", "title TEXT", "id INTEGER"}};
        for (String[] _table : _tables) {
          // The first entry in each row is the table name, so the capacity is the column count.
          // For example, HistoryBean's 6 entries give 5 columns.
          final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(_table.length - 1);
          for (int _i = 1; _i < _table.length; _i++) {
            final String[] _column = _table[_i].split(" ");
            // Each entry is split on its single space into name and type. Every column is marked
            // NOT NULL, and id gets primary key position 1 while all others get 0.
            _columns.put(_column[0], new TableInfo.Column(_column[0], _column[1], true, _column[0].equals("id") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
          }
          final TableInfo _info = new TableInfo(_table[0], _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(db, _table[0]);
          // The first table that differs stops validation, and the failure message shows both the
          // expected and the found schema.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _table[0] + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f8842d9f63a09632d20e674e4b2c4554");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are used, so only the tables in TABLES are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on I/O, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All tables are emptied in one transaction, so observers see a single change.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, whether it succeeded or not.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every entry here is an empty list, since none of these DAOs needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SelectDao.class, SelectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorQsDao.class, ErrorQsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FakaoDao.class, FakaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QsRateDao.class, QsRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShouChangDao.class, ShouChangDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SelectDao mSelectDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
    // under the lock stops two threads from each creating an instance. The remaining getters
    // follow the same pattern.
    if (_selectDao != null) {
      return _selectDao;
    } else {
      synchronized(this) {
        if(_selectDao == null) {
          _selectDao = new SelectDao_Impl(this);
        }
        return _selectDao;
      }
    }
  }

  @Override
  public HistoryDao mHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public ErrorQsDao mErrorQsDao() {
    if (_errorQsDao != null) {
      return _errorQsDao;
    } else {
      synchronized(this) {
        if(_errorQsDao == null) {
          _errorQsDao = new ErrorQsDao_Impl(this);
        }
        return _errorQsDao;
      }
    }
  }

  @Override
  public FakaoDao mFakaoDao() {
    if (_fakaoDao != null) {
      return _fakaoDao;
    } else {
      synchronized(this) {
        if(_fakaoDao == null) {
          _fakaoDao = new FakaoDao_Impl(this);
        }
        return _fakaoDao;
      }
    }
  }

  @Override
  public QsRateDao mQsRateDao() {
    if (_qsRateDao != null) {
      return _qsRateDao;
    } else {
      synchronized(this) {
        if(_qsRateDao == null) {
          _qsRateDao = new QsRateDao_Impl(this);
        }
        return _qsRateDao;
      }
    }
  }

  @Override
  public ShouChangDao mShouChangDao() {
    if (_shouChangDao != null) {
      return _shouChangDao;
    } else {
      synchronized(this) {
        if(_shouChangDao == null) {
          _shouChangDao = new ShouChangDao_Impl(this);
        }
        return _shouChangDao;
      }
    }
  }

  @Override
  public TikuDao mTikuDao() {
    if (_tikuDao != null) {
      return _tikuDao;
    } else {
      synchronized(this) {
        if(_tikuDao == null) {
          // Built on demand like the other DAOs, and it shares this database's connection.
          _tikuDao = new TikuDao_Impl(this);
        }
        return _tikuDao;
      }
    }
  }
}
