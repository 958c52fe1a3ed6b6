/*
 * Runs every read and write on the TrackerData table through Room. An insertion adapter and a
 * shared delete statement are built once in the constructor. Each query method binds its arguments
 * into a RoomSQLiteQuery and wraps a Callable that maps cursor rows onto TrackerEntity or the
 * graph and item models. The Observable queries hand that Callable to RxRoom together with the
 * table name, so it reruns whenever the invalidation tracker reports TrackerData as changed; the
 * one Maybe query runs once per subscription. Booleans are stored as 1 or 0 and read back as
 * nonzero.
 */
package com.anchorfree.trackersdatabase;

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
 * Room DAO for the TrackerData table. Observable queries emit again after every write to the
 * table; writes run in their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackersRoomDao_Impl extends TrackersRoomDao {
  // The database that every statement runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it compiles the statement returned by createQuery and
  // fills it through bind.
  private final EntityInsertionAdapter<TrackerEntity> __insertionAdapterOfTrackerEntity;

  // One compiled DELETE shared across calls; deleteOlderThan acquires it and must release it
  // afterwards, even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public TrackersRoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerEntity = new EntityInsertionAdapter<TrackerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null uid lets SQLite assign the next row id.
        return "INSERT OR REPLACE INTO `TrackerData` (`uid`,`domain`,`detectedDate`,`wasBlocked`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TrackerEntity entity) {
        // A uid that already exists makes OR REPLACE delete the old row and write this one in its
        // place, so reinserting an entity read from observeAll updates that row.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUid());
        }
        // The column is NOT NULL and has no default, so a null domain bound here makes the insert
        // fail with a constraint error instead of storing the row.
        if (entity.getDomain() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDomain());
        }
        statement.bindLong(3, entity.getDetectedDate());
        // Stored as 1 for true and 0 for false; the queries below read any nonzero value back as
        // true.
        final int _tmp = entity.getWasBlocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        DELETE FROM TrackerData\n        WHERE detectedDate < ?\n        ";
        return _query;
      }
    };
  }

  // Empty because every column is a long, a string or a boolean, and all of them are mapped by
  // hand in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TrackerEntity trackerEntity) {
    // Fails when called inside a suspending transaction; otherwise the single insert gets its own
    // transaction, so it commits or rolls back on its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerEntity.insert(trackerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOlderThan(final long minTime) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the try blocks and released in the outer finally, so
    // another caller can reuse it whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // The comparison is strict: a row whose detectedDate equals minTime survives, and graphData
    // with the same minTime still includes it. Example: with rows at 5, 10 and 15 and a minTime of
    // 10, only the row at 5 is deleted and 1 is returned.
    _stmt.bindLong(_argIndex, minTime);
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed, 0 when none are older than minTime.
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
  public Observable<List<TrackerGraphRoomModel>> graphData(final long minTime) {
    final String _sql = "\n        SELECT detectedDate AS date,\n        wasBlocked AS wasBlocked\n        FROM TrackerData\n        WHERE detectedDate >= ?\n        ";
    // One bind slot for minTime; the bound statement is captured by the Callable and reused on
    // every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minTime);
    // Runs outside a transaction and watches only TrackerData, which must be the same name the
    // database's invalidation tracker was built with.
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<List<TrackerGraphRoomModel>>() {
      @Override
      public List<TrackerGraphRoomModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBlocked");
          // Sized from the cursor's row count; each row becomes one model, in whatever order
          // SQLite returns, since the query has no ORDER BY.
          final List<TrackerGraphRoomModel> _result = new ArrayList<TrackerGraphRoomModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackerGraphRoomModel _item;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpWasBlocked;
            final int _tmp_wasBlocked;
            _tmp_wasBlocked = _cursor.getInt(_cursorIndexOfWasBlocked);
            _tmpWasBlocked = _tmp_wasBlocked != 0;
            _item = new TrackerGraphRoomModel(_tmpDate,_tmpWasBlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must live as long as this Callable because each rerun needs it; it goes back
      // to Room's pool only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TrackerItemRoomModel>> groupedTrackerItemList() {
    // For each row, joins the count of its domain from the grouped subquery and keeps only rows
    // whose detectedDate equals that domain's latest date. Example: a.com at 10 and 20 and b.com
    // at 15 give a.com (20, count 2) first and b.com (15, count 1) second. Two rows of one domain
    // that share the latest date both appear, each carrying the full count. Date ties sort by
    // count, then blocked rows first, and at most 100 rows are returned.
    final String _sql = "\n        SELECT t1.domain AS trackerDomain, t1.detectedDate AS lastDetectedDate, t1.wasBlocked AS wasBlocked, t2.cnt AS detectedCount\n        FROM TrackerData t1\n        LEFT JOIN\n        (SELECT domain, count(1) cnt FROM TrackerData GROUP BY 1) t2 ON t1.domain = t2.domain\n        WHERE detectedDate = (SELECT max(detectedDate) max_date\n        FROM TrackerData t3 WHERE t1.domain = t3.domain)\n        ORDER BY t1.detectedDate DESC, t2.cnt DESC, t1.wasBlocked DESC\n        LIMIT 100\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<List<TrackerItemRoomModel>>() {
      @Override
      public List<TrackerItemRoomModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackerDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerDomain");
          final int _cursorIndexOfLastDetectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDetectedDate");
          final int _cursorIndexOfWasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBlocked");
          final int _cursorIndexOfDetectedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "detectedCount");
          final List<TrackerItemRoomModel> _result = new ArrayList<TrackerItemRoomModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackerItemRoomModel _item;
            final String _tmpTrackerDomain;
            if (_cursor.isNull(_cursorIndexOfTrackerDomain)) {
              _tmpTrackerDomain = null;
            } else {
              _tmpTrackerDomain = _cursor.getString(_cursorIndexOfTrackerDomain);
            }
            final long _tmpLastDetectedDate;
            _tmpLastDetectedDate = _cursor.getLong(_cursorIndexOfLastDetectedDate);
            final boolean _tmpWasBlocked;
            final int _tmp_wasBlocked;
            _tmp_wasBlocked = _cursor.getInt(_cursorIndexOfWasBlocked);
            _tmpWasBlocked = _tmp_wasBlocked != 0;
            final int _tmpDetectedCount;
            // Each row's own domain is present in the grouped subquery, so the joined count is at
            // least 1.
            _tmpDetectedCount = _cursor.getInt(_cursorIndexOfDetectedCount);
            _item = new TrackerItemRoomModel(_tmpTrackerDomain,_tmpLastDetectedDate,_tmpWasBlocked,_tmpDetectedCount);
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
  public Observable<List<TrackerEntity>> observeAll() {
    // Every column of every row, in no set order; the mapping below finds the columns by name, so
    // their order in the table does not matter.
    final String _sql = "SELECT * FROM TrackerData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<List<TrackerEntity>>() {
      @Override
      public List<TrackerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfDetectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "detectedDate");
          final int _cursorIndexOfWasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBlocked");
          final List<TrackerEntity> _result = new ArrayList<TrackerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackerEntity _item;
            final Long _tmpUid;
            // uid is mapped to a nullable Long: a NULL cell becomes null, anything else is read as
            // a long.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final long _tmpDetectedDate;
            _tmpDetectedDate = _cursor.getLong(_cursorIndexOfDetectedDate);
            final boolean _tmpWasBlocked;
            final int _tmp_wasBlocked;
            _tmp_wasBlocked = _cursor.getInt(_cursorIndexOfWasBlocked);
            _tmpWasBlocked = _tmp_wasBlocked != 0;
            _item = new TrackerEntity(_tmpUid,_tmpDomain,_tmpDetectedDate,_tmpWasBlocked);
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
  public Observable<Integer> observeTotalBlockedCount() {
    // COUNT(*) always yields exactly one non-null row, so this emits 0 for an empty table rather
    // than nothing.
    final String _sql = "\n        SELECT COUNT(*)\n        FROM TrackerData\n        WHERE wasBlocked = 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<Integer>() {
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
  public Observable<Integer> observeDetectedCountFromDate(final long minTime) {
    // Counts rows at or after minTime, so a row exactly at minTime is included, using the same
    // bound as graphData.
    final String _sql = "\n        SELECT COUNT(*)\n        FROM TrackerData\n        WHERE detectedDate >= ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minTime);
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<Integer>() {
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
  public Observable<Integer> observeTotalDetectedCount() {
    // Counts every row, blocked or not; after deleteOlderThan the count drops by that method's
    // return value.
    final String _sql = "\n        SELECT COUNT(*)\n        FROM TrackerData\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<Integer>() {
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

  /**
   * MIN over an empty table is NULL, and a null result is not emitted.
   */
  @Override
  public Observable<Long> observeOldestDetectedItem() {
    // Reruns after each write to the table, so an insert below the current minimum, or a
    // deleteOlderThan that removes it, makes this emit the new oldest date.
    final String _sql = "\n        SELECT MIN(detectedDate)\n        FROM TrackerData\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"TrackerData"}, new Callable<Long>() {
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

  /**
   * Completes empty when the table is empty.
   */
  @Override
  public Maybe<Long> getOldestDetectedItem() {
    // Runs once per subscription through Maybe.fromCallable and not through RxRoom, so later
    // writes never make it emit again.
    final String _sql = "\n        SELECT MIN(detectedDate)\n        FROM TrackerData\n        ";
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
          // Released as soon as the query has run, whereas the Observable queries keep their
          // statement until their Callable is finalized.
          _statement.release();
        }
      }
    });
  }
}
