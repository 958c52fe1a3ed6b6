/*
 * Opens and checks the SQLite file behind the websites database. It builds a RoomOpenHelper whose
 * delegate creates the WebsiteData table and Room's master table on first open. On every open it
 * checks that the table on disk matches the entity, then starts invalidation tracking.
 * createInvalidationTracker names WebsiteData as the one table to watch, which is what lets DAO
 * observables re-query after writes. The DAO is built lazily once and shared. clearAllTables
 * empties the table and then compacts the file.
 */
package com.anchorfree.websitedatabase;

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
 * Room database websites.db, schema version 1: one WebsiteData table, one row per domain.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebsitesDb_Impl extends WebsitesDb {
  // This field is volatile so that the unlocked first read in websitesDao$app sees a DAO that is
  // fully constructed by another thread.
  private volatile WebsitesRoomDao _websitesRoomDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the file,
    // and the same identity hash string is passed at the end as both the current and the legacy
    // hash to check against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // domain is the primary key, so there is at most one row per domain, and the DAO's INSERT
        // OR REPLACE overwrites that row. The boolean isBlockingEnabled is stored as INTEGER 0 or
        // 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebsiteData` (`domain` TEXT NOT NULL, `blockedDate` INTEGER NOT NULL, `isBlockingEnabled` INTEGER NOT NULL, PRIMARY KEY(`domain`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is stored in the single row with id 42. On later opens RoomOpenHelper
        // reads that row back to detect a schema that changed without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f72faa8e77fa0b3302624bf02034e368')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only WebsiteData is dropped. Registered callbacks hear of the destructive migration
        // after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `WebsiteData`");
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
        // mDatabase is assigned before the invalidation tracker and the callbacks run, so any
        // query they make goes to this open database.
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
        final HashMap<String, TableInfo.Column> _columnsWebsiteData = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, NOT NULL, position in the primary key and default value.
        // domain has position 1 as the only key column, and the others have 0 because they are not
        // part of the key.
        _columnsWebsiteData.put("domain", new TableInfo.Column("domain", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsiteData.put("blockedDate", new TableInfo.Column("blockedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsiteData.put("isBlockingEnabled", new TableInfo.Column("isBlockingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebsiteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebsiteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebsiteData = new TableInfo("WebsiteData", _columnsWebsiteData, _foreignKeysWebsiteData, _indicesWebsiteData);
        // This reads the live table's columns, foreign keys and indices. Any difference, such as a
        // missing column or a changed type, fails validation with both descriptions in the
        // message.
        final TableInfo _existingWebsiteData = TableInfo.read(db, "WebsiteData");
        if (!_infoWebsiteData.equals(_existingWebsiteData)) {
          return new RoomOpenHelper.ValidationResult(false, "WebsiteData(com.anchorfree.websitedatabase.WebsiteEntity).\n"
                  + " Expected:\n" + _infoWebsiteData + "\n"
                  + " Found:\n" + _existingWebsiteData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f72faa8e77fa0b3302624bf02034e368", "f72faa8e77fa0b3302624bf02034e368");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only writes to WebsiteData mark queries stale.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WebsiteData");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WebsiteData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends so the write-ahead log is folded into the main file.
      // VACUUM is skipped while any transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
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
    // The DAO declares an empty list, so no type converters are needed.
    _typeConvertersMap.put(WebsitesRoomDao.class, WebsitesRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migrations, so both this set and the list below stay empty.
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
  public WebsitesRoomDao websitesDao$app() {
    // This is double-checked locking. The fast path skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each building one.
    if (_websitesRoomDao != null) {
      return _websitesRoomDao;
    } else {
      synchronized(this) {
        if(_websitesRoomDao == null) {
          _websitesRoomDao = new WebsitesRoomDao_Impl(this);
        }
        return _websitesRoomDao;
      }
    }
  }
}
