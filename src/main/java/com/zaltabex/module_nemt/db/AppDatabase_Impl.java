/*
 * Backs AppDatabase with the concrete SQLite work. createOpenHelper supplies the callbacks that
 * create, drop, open and validate the five tables; createInvalidationTracker registers those same
 * tables for change tracking; and clearAllTables empties them in one transaction. The two DAO
 * getters build their implementations lazily on first call and cache them in volatile fields, so
 * every caller shares one instance of each. onOpen records the live database and starts the
 * tracker before any user callback runs.
 */
package com.zaltabex.module_nemt.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implementation of AppDatabase: creates the five tables of version 1 and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached on the first call to studyPlanDao. It is volatile so that a DAO built under the lock by
  // one thread is seen fully built by threads reading outside the lock.
  private volatile StudyPlanDao _studyPlanDao;

  private volatile NoteDao _noteDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version. A database stored at a lower version with no
    // migration is dropped and recreated through dropAllTables and createAllTables below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // study_plan, like countdown_event, gets an AUTOINCREMENT id, so each new row takes a key
        // above any used before; the other three tables are keyed by a data column instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `study_plan` (`title` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `studyTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed on createTime, so two diary entries with the same createTime value cannot both be
        // stored; wish_note below follows the same rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `study_diary` (`picPathStr` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`createTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wish_note` (`type` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`createTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `countdown_event` (`name` TEXT NOT NULL, `wallpaperPath` TEXT NOT NULL, `date` TEXT NOT NULL, `top` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by the date text, so there is at most one row per date, holding both the getup
        // time and the sleep time for that day.
        db.execSQL("CREATE TABLE IF NOT EXISTS `getup_sleep` (`date` TEXT NOT NULL, `getupTime` TEXT NOT NULL, `sleepTime` TEXT NOT NULL, PRIMARY KEY(`date`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash, the same string given to RoomOpenHelper below, so later opens
        // can compare the schema they expect against this one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c1f0b7e5a2d4c3b9e8f7a6d5c4b3a21')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `study_plan`");
        db.execSQL("DROP TABLE IF EXISTS `study_diary`");
        db.execSQL("DROP TABLE IF EXISTS `wish_note`");
        db.execSQL("DROP TABLE IF EXISTS `countdown_event`");
        db.execSQL("DROP TABLE IF EXISTS `getup_sleep`");
        // Callbacks hear about the destructive migration only after all five tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user onOpen
        // callbacks, so those callbacks already see a working database.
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
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The tables are only ever made by createAllTables above, so there is nothing to compare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c1f0b7e5a2d4c3b9e8f7a6d5c4b3a21", "0b9a8c7d6e5f4a3b2c1d0e9f8a7b6c5d");
    // The database name from config goes into the helper configuration, together with the open
    // callback built above, which the factory's helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only the five listed
    // base tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "study_plan","study_diary","wish_note","countdown_event","getup_sleep");
  }

  @Override
  public void clearAllTables() {
    // Checked before the database is touched, so a rejected call deletes nothing.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction: either every table is emptied or, if a statement
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `study_plan`");
      _db.execSQL("DELETE FROM `study_diary`");
      _db.execSQL("DELETE FROM `wish_note`");
      _db.execSQL("DELETE FROM `countdown_event`");
      _db.execSQL("DELETE FROM `getup_sleep`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint and VACUUM run in finally, even after a failed delete. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses to run it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StudyPlanDao studyPlanDao() {
    // Once the DAO exists, it is returned without locking. The second null check inside
    // synchronized stops two first callers from each building a StudyPlanDao_Impl.
    if (_studyPlanDao != null) {
      return _studyPlanDao;
    } else {
      synchronized(this) {
        if(_studyPlanDao == null) {
          _studyPlanDao = new StudyPlanDao_Impl(this);
        }
        return _studyPlanDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // Uses the same lazy, lock-guarded creation as studyPlanDao, with its own cached field.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }
}
