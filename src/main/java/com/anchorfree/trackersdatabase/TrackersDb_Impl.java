/*
 * Builds and opens the SQLite database behind TrackersDb through Room. createOpenHelper gives Room
 * a delegate that creates, drops, opens and validates the single TrackerData table at schema
 * version 1, and wraps it in the helper from the configured SQLite open helper factory. The
 * invalidation tracker watches TrackerData so that DAO observables rerun after writes.
 * clearAllTables empties that table, and the DAO is built lazily, once per database instance.
 */
package com.anchorfree.trackersdatabase;

import androidx.annotation.NonNull;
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
 * Room database trackers.db, schema version 1: one TrackerData table, one row per detection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackersDb_Impl extends TrackersDb {
  // Built on first request and shared afterwards; volatile so that a thread reading it without the
  // lock still sees a fully constructed DAO.
  private volatile TrackersRoomDao _trackersRoomDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 must agree with the schema in createAllTables and onValidateSchema; the hash
    // string passed at the end is the same one written into room_master_table, and the open helper
    // checks the stored copy against it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the database is first created; the columns here must match the TableInfo
        // built in onValidateSchema, or every later open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackerData` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `domain` TEXT NOT NULL, `detectedDate` INTEGER NOT NULL, `wasBlocked` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same string as the identity hash given to RoomOpenHelper below, in a single
        // row with id 42 that is replaced rather than duplicated if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f029c55603d0643bfea490ec9bc6564d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room rebuilds the database destructively: the table and all its rows go first,
        // and then each registered callback is told of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `TrackerData`");
        // Read once into a local so the null check and the loop see the same list; with no
        // callbacks registered, nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a fresh database and only forwards the event to the
        // registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before any user callback
        // runs, so writes made in a callback already reach the tracker.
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
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before a migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The table found on disk must match the entity column for column, or opening fails.
        final HashMap<String, TableInfo.Column> _columnsTrackerData = new HashMap<String, TableInfo.Column>(4);
        // uid is not marked NOT NULL, as in the CREATE statement, and its position 1 makes it the
        // first primary key column; the other three columns are NOT NULL with position 0, meaning
        // they are not part of the key.
        _columnsTrackerData.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerData.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerData.put("detectedDate", new TableInfo.Column("detectedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerData.put("wasBlocked", new TableInfo.Column("wasBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected; adding either to the table means changing these
        // sets and createAllTables together.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackerData = new TableInfo("TrackerData", _columnsTrackerData, _foreignKeysTrackerData, _indicesTrackerData);
        final TableInfo _existingTrackerData = TableInfo.read(db, "TrackerData");
        // The failure message names the entity and prints both the expected and the found table,
        // so a mismatch can be compared column by column.
        if (!_infoTrackerData.equals(_existingTrackerData)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackerData(com.anchorfree.trackersdatabase.TrackerEntity).\n"
                  + " Expected:\n" + _infoTrackerData + "\n"
                  + " Found:\n" + _existingTrackerData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f029c55603d0643bfea490ec9bc6564d", "f029c55603d0643bfea490ec9bc6564d");
    // The database file name and the context come from the Room configuration, and the factory
    // held there decides which SQLite helper implementation is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so TrackerData is the only name the tracker
    // watches; the DAO observables register that same name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrackerData");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread because the delete, the checkpoint and the VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The rows are deleted inside a transaction, so they go all at once or not at all.
      _db.execSQL("DELETE FROM `TrackerData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main database
      // file and VACUUM then shrinks the file; VACUUM cannot run inside a transaction, so when
      // this call sits inside an outer transaction the rows are deleted but the file is not
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares no type converters, so Room has nothing to check for it.
    _typeConvertersMap.put(TrackersRoomDao.class, TrackersRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migrations, so both the spec set and the migration list stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * The Kotlin declaration is internal, so its JVM name carries the module name.
   */
  @Override
  public TrackersRoomDao trackerDataDao$app() {
    // Fast path that skips locking once the DAO exists; the second null check inside the lock
    // stops two threads from each creating one.
    if (_trackersRoomDao != null) {
      return _trackersRoomDao;
    } else {
      synchronized(this) {
        if(_trackersRoomDao == null) {
          _trackersRoomDao = new TrackersRoomDao_Impl(this);
        }
        return _trackersRoomDao;
      }
    }
  }
}
