/*
 * Persists installed-app records in the SQLite table AutoConnectAppEntity through Room and exposes
 * them as RxJava streams. Each entity maps to the columns package, isVpnConnectedOnLaunch,
 * isVpnBlocked, title and iconUri, and one RoomTypeConverter turns the icon Uri into text and back
 * for both writes and reads. Every write method runs one prepared adapter or statement inside a
 * database transaction, so a batch either commits whole or is rolled back. Read methods bind their
 * arguments up front and return Observables that re-run the query whenever Room reports a change
 * to AutoConnectAppEntity.
 */
package com.anchorfree.installedappdatabase;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.anchorfree.room.RoomTypeConverter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All work goes through the single RoomDatabase in __db. The adapters below are built once in the
 * constructor and reused on every call.
 */
public final class InstalledAppRoomDao_Impl extends InstalledAppRoomDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, so a row that collides with an existing key is deleted
   * and the new one is written in its place.
   */
  private final EntityInsertionAdapter<InstalledAppEntity> __insertionAdapterOfInstalledAppEntity;

  /**
   * Insert adapter using INSERT OR IGNORE, used only by insertIgnore. When a row conflicts, the
   * stored row is kept and the new one is skipped.
   */
  private final EntityInsertionAdapter<InstalledAppEntity> __insertionAdapterOfInstalledAppEntity_1;

  /**
   * Deletes by the package column alone, so no other field of the given entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<InstalledAppEntity> __deletionAdapterOfInstalledAppEntity;

  /**
   * Rewrites all five columns of the row whose package matches the entity's package.
   */
  private final EntityDeletionOrUpdateAdapter<InstalledAppEntity> __updateAdapterOfInstalledAppEntity;

  /**
   * One reusable parameterless DELETE statement, which deleteAll acquires and must release on each
   * call so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by every bind and read method, so a Uri is stored and restored through the same pair of
   * conversions.
   */
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public InstalledAppRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledAppEntity = new EntityInsertionAdapter<InstalledAppEntity>(__db) {
      @Override
      public String createQuery() {
        // bind below must fill indices 1 to 5 in exactly this column order, because SQLite bind
        // indices start at 1.
        return "INSERT OR REPLACE INTO `AutoConnectAppEntity` (`package`,`isVpnConnectedOnLaunch`,`isVpnBlocked`,`title`,`iconUri`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppEntity value) {
        // A null package is bound as SQL NULL through bindNull. The same null split is repeated
        // for title and for the converted icon string.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. Reads turn any nonzero
        // value back into true.
        _tmp = value.isVpnConnectedOnLaunch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVpnBlocked() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // The null check runs on the converted string, not on the Uri, so the result of
        // uriToString decides between NULL and text.
        final String _tmp_2 = __roomTypeConverter.uriToString(value.getIconUri());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfInstalledAppEntity_1 = new EntityInsertionAdapter<InstalledAppEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and binding match the replace adapter and only the conflict clause
        // differs, so an edit to one bind method belongs in the other as well.
        return "INSERT OR IGNORE INTO `AutoConnectAppEntity` (`package`,`isVpnConnectedOnLaunch`,`isVpnBlocked`,`title`,`iconUri`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppEntity value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        final int _tmp;
        _tmp = value.isVpnConnectedOnLaunch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVpnBlocked() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final String _tmp_2 = __roomTypeConverter.uriToString(value.getIconUri());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfInstalledAppEntity = new EntityDeletionOrUpdateAdapter<InstalledAppEntity>(__db) {
      @Override
      public String createQuery() {
        // package identifies the row to delete. A null package binds NULL, and since NULL never
        // equals anything in SQL, that call deletes nothing.
        return "DELETE FROM `AutoConnectAppEntity` WHERE `package` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppEntity value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
      }
    };
    this.__updateAdapterOfInstalledAppEntity = new EntityDeletionOrUpdateAdapter<InstalledAppEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and throws.
        // setTransactionSuccessful is then never reached, so the surrounding transaction rolls
        // back.
        return "UPDATE OR ABORT `AutoConnectAppEntity` SET `package` = ?,`isVpnConnectedOnLaunch` = ?,`isVpnBlocked` = ?,`title` = ?,`iconUri` = ? WHERE `package` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledAppEntity value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        final int _tmp;
        _tmp = value.isVpnConnectedOnLaunch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVpnBlocked() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final String _tmp_2 = __roomTypeConverter.uriToString(value.getIconUri());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Index 6 feeds the WHERE clause with the same package bound at index 1, so the key is
        // rewritten to its own value. For example, updating an entity with package p touches only
        // the row keyed p, and if no such row exists nothing changes and no error is raised.
        if (value.getPackageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackageName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement takes no parameters, so a single compiled copy can be shared between
        // calls.
        final String _query = "DELETE FROM AutoConnectAppEntity";
        return _query;
      }
    };
  }

  /**
   * No converters need to be supplied from outside, because RoomTypeConverter is created directly
   * in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final InstalledAppEntity item) {
    // Room fails fast here if this blocking call is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. Under REPLACE, a conflicting row is removed
      // first, so the new id can differ from that row's earlier id.
      long _result = __insertionAdapterOfInstalledAppEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the adapter
      // skips that call, and everything in this transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<InstalledAppEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes through the one compiled statement inside a single transaction. An empty
      // collection writes nothing but still opens and commits a transaction.
      __insertionAdapterOfInstalledAppEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final Collection<InstalledAppEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For example, inserting [a, b] when a's package is already stored adds only b and leaves
      // the stored a unchanged.
      __insertionAdapterOfInstalledAppEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final InstalledAppEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the entity's package is absent from the table, the delete simply affects zero rows.
      __deletionAdapterOfInstalledAppEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final Collection<InstalledAppEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity in turn within this transaction, so a failure part way
      // through also undoes the earlier deletes.
      __deletionAdapterOfInstalledAppEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InstalledAppEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This only changes an existing row and never inserts one.
      __updateAdapterOfInstalledAppEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<InstalledAppEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its own package. A single OR ABORT failure rolls back the whole
      // batch.
      __updateAdapterOfInstalledAppEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final Collection<InstalledAppEntity> entities) {
    // Runs the inherited replaceAll inside one transaction, so all of its writes commit together
    // or are all rolled back on an exception.
    __db.beginTransaction();
    try {
      InstalledAppRoomDao_Impl.super.replaceAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<InstalledAppEntity>> isVpnConnectedOnLaunchList(
      final boolean isVpnConnectedOnLaunchList) {
    // UPPER(title) sorts ASCII letters without regard to case, so 'apple' comes before 'Banana'.
    // Rows with a NULL title come first because SQLite sorts NULL lowest.
    final String _sql = "\n        SELECT *\n        FROM AutoConnectAppEntity\n        WHERE isVpnConnectedOnLaunch = ?\n        ORDER BY UPPER(title)\n    ";
    // A pooled query with one argument slot, returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isVpnConnectedOnLaunchList ? 1 : 0;
    // true becomes 1 to match how the flag is stored, so it selects rows whose
    // isVpnConnectedOnLaunch is 1.
    _statement.bindLong(_argIndex, _tmp);
    // Room runs call() on subscription and again after each committed change to
    // AutoConnectAppEntity, emitting a fresh list each time. The false flag runs the query outside
    // a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"AutoConnectAppEntity"}, new Callable<List<InstalledAppEntity>>() {
      @Override
      public List<InstalledAppEntity> call() throws Exception {
        // Each run reuses the statement bound above, so every emission applies the same filter
        // value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order. A missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfIsVpnConnectedOnLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnConnectedOnLaunch");
          final int _cursorIndexOfIsVpnBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnBlocked");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
          // The list is presized from the row count. An empty table gives an empty list, not null.
          final List<InstalledAppEntity> _result = new ArrayList<InstalledAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledAppEntity _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsVpnConnectedOnLaunch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVpnConnectedOnLaunch);
            _tmpIsVpnConnectedOnLaunch = _tmp_1 != 0;
            final boolean _tmpIsVpnBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVpnBlocked);
            _tmpIsVpnBlocked = _tmp_2 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Uri _tmpIconUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIconUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIconUri);
            }
            // A NULL iconUri cell reaches stringToUri as null, and that method decides what Uri
            // the entity receives.
            _tmpIconUri = __roomTypeConverter.stringToUri(_tmp_3);
            _item = new InstalledAppEntity(_tmpPackageName,_tmpIsVpnConnectedOnLaunch,_tmpIsVpnBlocked,_tmpTitle,_tmpIconUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a lookup or conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits until this Callable is garbage-collected, because every re-run of call()
        // needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<InstalledAppEntity>> all(final String orderBy) {
    // The CASE uses the bound string to choose the sort column. 'title' sorts by raw title, which
    // is case-sensitive unlike UPPER(title), and 'isVpnBlocked' puts rows with 0 before rows with
    // 1. A null or unknown name makes every CASE value NULL, so the row order is left to SQLite.
    final String _sql = "\n        SELECT *\n        FROM AutoConnectAppEntity\n        ORDER BY CASE ?\n            WHEN 'package' THEN `package`\n            WHEN 'isVpnConnectedOnLaunch' THEN `isVpnConnectedOnLaunch`\n            WHEN 'isVpnBlocked' THEN `isVpnBlocked`\n            WHEN 'title' THEN `title`\n            WHEN 'iconUri' THEN `iconUri`\n        END\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // orderBy is bound as a value rather than spliced into the SQL, so it can only select among
    // the five WHEN branches.
    if (orderBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderBy);
    }
    return RxRoom.createObservable(__db, false, new String[] {"AutoConnectAppEntity"}, new Callable<List<InstalledAppEntity>>() {
      @Override
      public List<InstalledAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfIsVpnConnectedOnLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnConnectedOnLaunch");
          final int _cursorIndexOfIsVpnBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnBlocked");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
          final List<InstalledAppEntity> _result = new ArrayList<InstalledAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledAppEntity _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsVpnConnectedOnLaunch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVpnConnectedOnLaunch);
            _tmpIsVpnConnectedOnLaunch = _tmp != 0;
            final boolean _tmpIsVpnBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVpnBlocked);
            _tmpIsVpnBlocked = _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Uri _tmpIconUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIconUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIconUri);
            }
            _tmpIconUri = __roomTypeConverter.stringToUri(_tmp_2);
            _item = new InstalledAppEntity(_tmpPackageName,_tmpIsVpnConnectedOnLaunch,_tmpIsVpnBlocked,_tmpTitle,_tmpIconUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<InstalledAppEntity>> allSortedByTitle() {
    // With no WHERE clause, every row is returned, sorted the same way as the filtered queries.
    final String _sql = "\n        SELECT *\n        FROM AutoConnectAppEntity\n        ORDER BY UPPER(title)\n    ";
    // There are zero argument slots, so nothing is bound before the Observable is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"AutoConnectAppEntity"}, new Callable<List<InstalledAppEntity>>() {
      @Override
      public List<InstalledAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfIsVpnConnectedOnLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnConnectedOnLaunch");
          final int _cursorIndexOfIsVpnBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnBlocked");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
          final List<InstalledAppEntity> _result = new ArrayList<InstalledAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledAppEntity _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsVpnConnectedOnLaunch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVpnConnectedOnLaunch);
            _tmpIsVpnConnectedOnLaunch = _tmp != 0;
            final boolean _tmpIsVpnBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVpnBlocked);
            _tmpIsVpnBlocked = _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Uri _tmpIconUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIconUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIconUri);
            }
            _tmpIconUri = __roomTypeConverter.stringToUri(_tmp_2);
            _item = new InstalledAppEntity(_tmpPackageName,_tmpIsVpnConnectedOnLaunch,_tmpIsVpnBlocked,_tmpTitle,_tmpIconUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<InstalledAppEntity>> isVpnIgnoredList(final boolean isVpnIgnored) {
    // The isVpnIgnored argument filters the isVpnBlocked column, bound as 1 or 0. For example,
    // false returns only rows stored with isVpnBlocked 0.
    final String _sql = "\n        SELECT *\n        FROM AutoConnectAppEntity\n        WHERE isVpnBlocked = ?\n        ORDER BY UPPER(title)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isVpnIgnored ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createObservable(__db, false, new String[] {"AutoConnectAppEntity"}, new Callable<List<InstalledAppEntity>>() {
      @Override
      public List<InstalledAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfIsVpnConnectedOnLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnConnectedOnLaunch");
          final int _cursorIndexOfIsVpnBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isVpnBlocked");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
          final List<InstalledAppEntity> _result = new ArrayList<InstalledAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstalledAppEntity _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsVpnConnectedOnLaunch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVpnConnectedOnLaunch);
            _tmpIsVpnConnectedOnLaunch = _tmp_1 != 0;
            final boolean _tmpIsVpnBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVpnBlocked);
            _tmpIsVpnBlocked = _tmp_2 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Uri _tmpIconUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIconUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIconUri);
            }
            _tmpIconUri = __roomTypeConverter.stringToUri(_tmp_3);
            _item = new InstalledAppEntity(_tmpPackageName,_tmpIsVpnConnectedOnLaunch,_tmpIsVpnBlocked,_tmpTitle,_tmpIconUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other queries, the pooled statement goes back only when this Callable is
        // collected.
        _statement.release();
      }
    });
  }
}
