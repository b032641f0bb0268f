/*
 * Backs the call-log data access methods with SQLite through Room, reading and writing the CallLog
 * table. The constructor builds one insert, one delete and one update adapter, plus two shared
 * delete statements, all tied to the same RoomDatabase and reused on every call. Each write runs
 * in its own transaction, which commits only if setTransactionSuccessful is reached before
 * endTransaction. commitCallLog wraps the inherited insert-count-trim sequence in one outer
 * transaction that those inner transactions join. Reads map cursor columns by name onto new
 * CallLogEntity objects, then close the cursor and release the pooled query in finally.
 */
package com.fenberix.android.privorio.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenberix.android.privorio.db.entity.CallLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class CallLogDao_Impl extends CallLogDao {
  private final RoomDatabase __db;

  /**
   * Writes whole entities and is shared by the three insert overloads and insertCallLog.
   */
  private final EntityInsertionAdapter<CallLogEntity> __insertionAdapterOfCallLogEntity;

  /**
   * Deletes rows matched by each entity's callUniqueId; the other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CallLogEntity> __deletionAdapterOfCallLogEntity;

  private final EntityDeletionOrUpdateAdapter<CallLogEntity> __updateAdapterOfCallLogEntity;

  /**
   * Compiled once and reused, so acquire and release must bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same acquire-and-release rule as the clear-all statement, with one bound id argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCallUniqueId;

  public CallLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLogEntity = new EntityInsertionAdapter<CallLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders one to seven follow the column list order, and bind must match that order.
        // A row that conflicts on a unique key, such as an existing callUniqueId, is replaced
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `CallLog` (`callUniqueId`,`name`,`nationUniqueId`,`phoneNumber`,`callTime`,`contactId`,`date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLogEntity value) {
        // String columns bind NULL when the getter returns null. The numeric fields are primitives
        // and are bound directly.
        if (value.getCallUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallUniqueId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNationUniqueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNationUniqueId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        stmt.bindLong(5, value.getCallTime());
        stmt.bindLong(6, value.getContactId());
        stmt.bindLong(7, value.getDate());
      }
    };
    this.__deletionAdapterOfCallLogEntity = new EntityDeletionOrUpdateAdapter<CallLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CallLog` WHERE `callUniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLogEntity value) {
        if (value.getCallUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallUniqueId());
        }
      }
    };
    this.__updateAdapterOfCallLogEntity = new EntityDeletionOrUpdateAdapter<CallLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement. The exception then skips
        // setTransactionSuccessful, so the caller's transaction rolls back.
        return "UPDATE OR ABORT `CallLog` SET `callUniqueId` = ?,`name` = ?,`nationUniqueId` = ?,`phoneNumber` = ?,`callTime` = ?,`contactId` = ?,`date` = ? WHERE `callUniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLogEntity value) {
        if (value.getCallUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallUniqueId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNationUniqueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNationUniqueId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        stmt.bindLong(5, value.getCallTime());
        stmt.bindLong(6, value.getContactId());
        stmt.bindLong(7, value.getDate());
        // Placeholder eight is the WHERE key and comes from the same getter as placeholder one. An
        // update therefore finds the row by the entity's current id and cannot move it to another
        // id.
        if (value.getCallUniqueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCallUniqueId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CallLog";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCallUniqueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CallLog WHERE callUniqueId = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no converter classes need to be supplied to the database for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CallLogEntity callLogEntity) {
    // Room's guard, run before every blocking database call here, against misuse from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back. The finally block makes sure endTransaction runs in every case.
      __insertionAdapterOfCallLogEntity.insert(callLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CallLogEntity... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so a failure on any element leaves none of them
      // inserted.
      __insertionAdapterOfCallLogEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CallLogEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits an empty transaction and changes nothing.
      __insertionAdapterOfCallLogEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallLogEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error; the delete simply affects zero rows.
      __deletionAdapterOfCallLogEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CallLogEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn inside the one transaction, so all the deletions commit
      // together.
      __deletionAdapterOfCallLogEntity.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CallLogEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row carries the entity's callUniqueId, nothing is updated and no error is raised.
      __updateAdapterOfCallLogEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CallLogEntity> allList() {
    // Newest first by date, with no row limit.
    final String _sql = "SELECT * FROM CallLog ORDER BY date DESC";
    // Pooled query with zero bound arguments. It must be released in finally so the pool can reuse
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once per query, and the lookup throws if a column
      // is missing from the result.
      final int _cursorIndexOfCallUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "callUniqueId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNationUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationUniqueId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Presized to the row count so the list does not have to grow while rows are added.
      final List<CallLogEntity> _result = new ArrayList<CallLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLogEntity _item;
        _item = new CallLogEntity();
        final String _tmpCallUniqueId;
        // Nullable text columns are checked with isNull so that SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfCallUniqueId)) {
          _tmpCallUniqueId = null;
        } else {
          _tmpCallUniqueId = _cursor.getString(_cursorIndexOfCallUniqueId);
        }
        _item.setCallUniqueId(_tmpCallUniqueId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNationUniqueId;
        if (_cursor.isNull(_cursorIndexOfNationUniqueId)) {
          _tmpNationUniqueId = null;
        } else {
          _tmpNationUniqueId = _cursor.getString(_cursorIndexOfNationUniqueId);
        }
        _item.setNationUniqueId(_tmpNationUniqueId);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final long _tmpCallTime;
        // Primitive columns are read without a null check.
        _tmpCallTime = _cursor.getLong(_cursorIndexOfCallTime);
        _item.setCallTime(_tmpCallTime);
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping threw, so both the cursor and the pooled statement are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int allCount() {
    final String _sql = "SELECT COUNT(*) FROM CallLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table; the 0 fallback only covers a cursor with
      // no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String lastCallUniqueId() {
    // Ascending date with offset 0 and limit 1 selects the row with the oldest date. When dates
    // tie, SQLite decides which row comes first.
    final String _sql = "SELECT callUniqueId FROM CallLog ORDER BY date ASC LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // Returns null both for an empty table and for a row whose id is NULL.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CallLogEntity selectCallUniqueId(final String callUniqueId) {
    // A null argument binds callUniqueId = NULL, which SQL never treats as true, so the method
    // then returns null.
    final String _sql = "SELECT * FROM CallLog WHERE callUniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfCallUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "callUniqueId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNationUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationUniqueId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final CallLogEntity _result;
      // Only the first matching row is mapped; when nothing matches, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new CallLogEntity();
        final String _tmpCallUniqueId;
        if (_cursor.isNull(_cursorIndexOfCallUniqueId)) {
          _tmpCallUniqueId = null;
        } else {
          _tmpCallUniqueId = _cursor.getString(_cursorIndexOfCallUniqueId);
        }
        _result.setCallUniqueId(_tmpCallUniqueId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNationUniqueId;
        if (_cursor.isNull(_cursorIndexOfNationUniqueId)) {
          _tmpNationUniqueId = null;
        } else {
          _tmpNationUniqueId = _cursor.getString(_cursorIndexOfNationUniqueId);
        }
        _result.setNationUniqueId(_tmpNationUniqueId);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final long _tmpCallTime;
        _tmpCallTime = _cursor.getLong(_cursorIndexOfCallTime);
        _result.setCallTime(_tmpCallTime);
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the affected count is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteCallUniqueId(final String callUniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallUniqueId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (callUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callUniqueId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCallUniqueId.release(_stmt);
    }
  }

  @Override
  public void insertCallLog(final CallLogEntity callLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same adapter and conflict rule as insert(CallLogEntity).
      __insertionAdapterOfCallLogEntity.insert(callLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void commitCallLog(final CallLogEntity callLogEntity) {
    // This outer transaction covers insertCallLog, allCount, lastCallUniqueId and
    // deleteCallUniqueId, whose own transactions nest inside it. The new row and the trim
    // therefore commit together, or roll back together on any exception.
    __db.beginTransaction();
    try {
      super.commitCallLog(callLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
