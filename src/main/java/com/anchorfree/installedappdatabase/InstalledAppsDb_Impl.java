/*
 * Builds and manages the SQLite file behind this Room database. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema, and Room picks
 * between creating and migrating by the version on disk. onOpen must run before any query, because
 * it stores the database handle and starts invalidation tracking. dao$app hands out one lazily
 * made DAO, and clearAllTables empties the table off the main thread.
 */
package com.anchorfree.installedappdatabase;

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
 * Room database auto_connect_apps.db, schema version 3: one AutoConnectAppEntity table. Opening a
 * version 2 file runs the migrations given to the builder (MIGRATION_2_3) and then checks the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstalledAppsDb_Impl extends InstalledAppsDb {
  // Created on the first dao$app() call and then reused; volatile so the unlocked read in
  // dao$app() sees a fully built instance.
  private volatile InstalledAppRoomDao _installedAppRoomDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version written to and compared with the file; raising it needs a
    // matching migration, or opening an older file fails or, with destructive fallback, loses its
    // data.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types, NOT NULL flags and the primary key here must agree with the
        // expected TableInfo in onValidateSchema, otherwise a freshly created file fails its own
        // check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AutoConnectAppEntity` (`package` TEXT NOT NULL, `isVpnConnectedOnLaunch` INTEGER NOT NULL, `isVpnBlocked` INTEGER NOT NULL, `title` TEXT NOT NULL, `iconUri` TEXT NOT NULL, PRIMARY KEY(`package`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here equals both strings passed to RoomOpenHelper below; Room compares
        // them on later opens, so the three copies must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bec67c7b722c25ba45e716f9526e9f02')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called when Room falls back to a destructive migration; after the table is dropped, each
        // registered callback is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `AutoConnectAppEntity`");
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
        // mDatabase must be set before the tracker is initialised, since tracking and later
        // queries use this handle.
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
        final HashMap<String, TableInfo.Column> _columnsAutoConnectAppEntity = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the position within the primary key: 1 marks package as the sole
        // key column, and 0 means a column is not part of it.
        _columnsAutoConnectAppEntity.put("package", new TableInfo.Column("package", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoConnectAppEntity.put("isVpnConnectedOnLaunch", new TableInfo.Column("isVpnConnectedOnLaunch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoConnectAppEntity.put("isVpnBlocked", new TableInfo.Column("isVpnBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoConnectAppEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoConnectAppEntity.put("iconUri", new TableInfo.Column("iconUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoConnectAppEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoConnectAppEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoConnectAppEntity = new TableInfo("AutoConnectAppEntity", _columnsAutoConnectAppEntity, _foreignKeysAutoConnectAppEntity, _indicesAutoConnectAppEntity);
        // Reads the live columns, foreign keys and indices; TableInfo equality then compares them
        // with the expected sets, both of which are empty for foreign keys and indices.
        final TableInfo _existingAutoConnectAppEntity = TableInfo.read(db, "AutoConnectAppEntity");
        if (!_infoAutoConnectAppEntity.equals(_existingAutoConnectAppEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoConnectAppEntity(com.anchorfree.installedappdatabase.InstalledAppEntity).\n"
                  + " Expected:\n" + _infoAutoConnectAppEntity + "\n"
                  + " Found:\n" + _existingAutoConnectAppEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bec67c7b722c25ba45e716f9526e9f02", "bec67c7b722c25ba45e716f9526e9f02");
    // The helper comes from the factory in the configuration, so whatever SQLite implementation
    // the builder was given is the one used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AutoConnectAppEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AutoConnectAppEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, folding the write-ahead log into the main
      // file so that VACUUM can shrink it; VACUUM is skipped while an outer transaction is still
      // open, since SQLite refuses VACUUM inside a transaction.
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
    // Lists the type converter classes the DAO needs, keyed by DAO class, so Room can match them
    // against the converters added to the builder.
    _typeConvertersMap.put(InstalledAppRoomDao.class, InstalledAppRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public InstalledAppRoomDao dao$app() {
    // Double-checked locking: the unlocked read avoids synchronising on every call, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (_installedAppRoomDao != null) {
      return _installedAppRoomDao;
    } else {
      synchronized(this) {
        if(_installedAppRoomDao == null) {
          _installedAppRoomDao = new InstalledAppRoomDao_Impl(this);
        }
        return _installedAppRoomDao;
      }
    }
  }
}
