/*
 * Maps the WebsiteData table to and from WebsiteEntity. Writes bind values into pooled SQLite
 * statements. One-shot reads wrap a query in Maybe.fromCallable, so the query runs when
 * subscribed. Observed reads hand their query to RxRoom, keyed on the table name that the
 * database's InvalidationTracker watches. A row becomes an entity by reading domain as text,
 * blockedDate as a long, and isBlockingEnabled as an int that is true when nonzero. Each query
 * object is taken from Room's pool when its method is called.
 */
package com.anchorfree.websitedatabase;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the WebsiteData table. Observable queries emit again after every write to the
 * table; writes run in their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebsitesRoomDao_Impl extends WebsitesRoomDao {
  private final RoomDatabase __db;

  // This adapter compiles the insert statement and fills its three placeholders from an entity.
  private final EntityInsertionAdapter<WebsiteEntity> __insertionAdapterOfWebsiteEntity;

  // A SharedSQLiteStatement keeps one compiled statement for reuse. Every acquire must be matched
  // by a release, or later callers compile a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public WebsitesRoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebsiteEntity = new EntityInsertionAdapter<WebsiteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Inserting a domain that already exists replaces its whole row. For example, inserting
        // "a.com" with blockedDate 200 over an existing "a.com" at 100 leaves one row at 200, with
        // the new blocking flag.
        return "INSERT OR REPLACE INTO `WebsiteData` (`domain`,`blockedDate`,`isBlockingEnabled`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final WebsiteEntity entity) {
        // A null domain is bound as NULL. The column is NOT NULL with no default, so SQLite aborts
        // such an insert with a constraint error even under OR REPLACE.
        if (entity.getDomain() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDomain());
        }
        statement.bindLong(2, entity.getBlockedDate());
        // true is stored as 1 and false as 0, which the readers below turn back into a boolean by
        // testing for nonzero.
        final int _tmp = entity.isBlockingEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the blocking flag changes, so blockedDate keeps its value. The count returned is 1
        // when the domain exists and 0 when it does not, since domain is the primary key.
        final String _query = "\n        UPDATE WebsiteData\n        SET isBlockingEnabled = ?\n        WHERE domain = ?\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict. With minTime 100, a row at 99 is deleted and a row at 100 is
        // kept. This matches the inclusive >= in observeBlockedCountFromDate, so every row is
        // either deleted or counted.
        final String _query = "\n        DELETE FROM WebsiteData\n        WHERE blockedDate < ?\n        ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final WebsiteEntity websiteEntity) {
    // This call and the ones in update and deleteOlderThan refuse to run inside Room's
    // coroutine-based transaction, where these blocking calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebsiteEntity.insert(websiteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final String domain, final boolean isBlockingOn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Placeholder order follows the SQL: index 1 is the new flag and index 2 is the domain in the
    // WHERE clause.
    int _argIndex = 1;
    final int _tmp = isBlockingOn ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (domain == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, domain);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to the pool even if beginTransaction or the update
      // throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int deleteOlderThan(final long minTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, minTime);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public Maybe<List<String>> getAllUnblockedDomains() {
    final String _sql = "\n        SELECT domain\n        FROM WebsiteData\n        WHERE isBlockingEnabled = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the subscribing thread at subscription time. Because the list is never
    // null, a table with no unblocked rows succeeds with an empty list rather than completing
    // empty.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        // Here false means the cursor is not copied into memory, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  /**
   * An empty table gives a null row, which is not emitted.
   */
  @Override
  public Observable<WebsiteEntity> observeLastBlockedWebsite() {
    final String _sql = "\n        SELECT *\n        FROM WebsiteData\n        ORDER BY blockedDate DESC\n        LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false marks the query as not needing a transaction. RxRoom runs the callable once on
    // subscription and again each time the InvalidationTracker reports WebsiteData changed.
    return RxRoom.createObservable(__db, false, new String[] {"WebsiteData"}, new Callable<WebsiteEntity>() {
      @Override
      public WebsiteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so positions are found by name. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfBlockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedDate");
          final int _cursorIndexOfIsBlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockingEnabled");
          final WebsiteEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final long _tmpBlockedDate;
            _tmpBlockedDate = _cursor.getLong(_cursorIndexOfBlockedDate);
            final boolean _tmpIsBlockingEnabled;
            final int _tmp_isBlockingEnabled;
            _tmp_isBlockingEnabled = _cursor.getInt(_cursorIndexOfIsBlockingEnabled);
            _tmpIsBlockingEnabled = _tmp_isBlockingEnabled != 0;
            _result = new WebsiteEntity(_tmpDomain,_tmpBlockedDate,_tmpIsBlockingEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused by every re-run of this observable, so it goes back to the
      // pool only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Long> observeOldestBlockedDate() {
    // MIN over an empty table still returns one row, holding NULL. For dates 300, 100 and 200 it
    // gives 100, and for an empty table it gives null, which is not emitted.
    final String _sql = "\n        SELECT MIN(blockedDate)\n        FROM WebsiteData\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"WebsiteData"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Maybe<Long> getOldestBlockedDate() {
    // This is the same query as the observable form, run once. An empty table makes the callable
    // return null, which makes the Maybe complete without a value.
    final String _sql = "\n        SELECT MIN(blockedDate)\n        FROM WebsiteData\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Observable<List<WebsiteEntity>> observeAllWebsites() {
    // Rows come newest first by blockedDate. Rows with equal dates have no defined order among
    // themselves.
    final String _sql = "\n        SELECT *\n        FROM WebsiteData\n        ORDER BY blockedDate DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"WebsiteData"}, new Callable<List<WebsiteEntity>>() {
      @Override
      public List<WebsiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfBlockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedDate");
          final int _cursorIndexOfIsBlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockingEnabled");
          final List<WebsiteEntity> _result = new ArrayList<WebsiteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WebsiteEntity _item;
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final long _tmpBlockedDate;
            _tmpBlockedDate = _cursor.getLong(_cursorIndexOfBlockedDate);
            final boolean _tmpIsBlockingEnabled;
            final int _tmp_isBlockingEnabled;
            _tmp_isBlockingEnabled = _cursor.getInt(_cursorIndexOfIsBlockingEnabled);
            _tmpIsBlockingEnabled = _tmp_isBlockingEnabled != 0;
            _item = new WebsiteEntity(_tmpDomain,_tmpBlockedDate,_tmpIsBlockingEnabled);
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
  public Observable<WebsiteEntity> observeWebsiteInfoByDomain(final String domain) {
    final String _sql = "\n        SELECT * FROM WebsiteData\n        WHERE domain = ?\n        ";
    // The domain is bound once here, so every re-run after a change looks up that same domain. The
    // primary key means at most one row comes back, and a missing domain gives null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    return RxRoom.createObservable(__db, false, new String[] {"WebsiteData"}, new Callable<WebsiteEntity>() {
      @Override
      public WebsiteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfBlockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedDate");
          final int _cursorIndexOfIsBlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockingEnabled");
          final WebsiteEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final long _tmpBlockedDate;
            _tmpBlockedDate = _cursor.getLong(_cursorIndexOfBlockedDate);
            final boolean _tmpIsBlockingEnabled;
            final int _tmp_isBlockingEnabled;
            _tmp_isBlockingEnabled = _cursor.getInt(_cursorIndexOfIsBlockingEnabled);
            _tmpIsBlockingEnabled = _tmp_isBlockingEnabled != 0;
            _result = new WebsiteEntity(_tmpDomain,_tmpBlockedDate,_tmpIsBlockingEnabled);
          } else {
            _result = null;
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
  public Observable<Integer> observeBlockedCount() {
    // COUNT(*) always returns exactly one row, which is 0 for an empty table. Unlike the MIN
    // queries, this one still emits when nothing is stored.
    final String _sql = "SELECT COUNT(*) FROM WebsiteData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"WebsiteData"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Observable<Integer> observeBlockedCountFromDate(final long minTime) {
    // The bound is inclusive. With rows at 50, 100 and 150 and minTime 100, the count is 2.
    final String _sql = "\n        SELECT COUNT(*)\n        FROM WebsiteData\n        WHERE blockedDate >= ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minTime);
    return RxRoom.createObservable(__db, false, new String[] {"WebsiteData"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
}
