/*
 * Implements RateDao's storage of RateEntity rows in the Rate table of a Room database. The
 * constructor builds four reusable statements: insert-or-replace, delete by nationalUniqueId, a
 * full-row update keyed by nationalUniqueId, and delete of every row. Each write method wraps one
 * of these in a begin, successful, end transaction, so a throw anywhere in the call rolls the
 * whole call back. allList reads every row through a cursor and copies the five String columns
 * into new RateEntity objects. commitRate runs the inherited logic inside the same kind of
 * transaction.
 */
package com.fenberix.android.privorio.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenberix.android.privorio.db.entity.RateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class RateDao_Impl extends RateDao {
  /**
   * Database shared by every adapter and statement below; all transactions and queries go through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, a row that conflicts on a unique key is removed and the new row written,
   * instead of the call failing.
   */
  private final EntityInsertionAdapter<RateEntity> __insertionAdapterOfRateEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRateEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRateEntity = new EntityInsertionAdapter<RateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Rate` (`nationalUniqueId`,`rateId`,`landFree`,`mobileFree`,`currency`) VALUES (?,?,?,?,?)";
      }

      // Binds the five columns in the order of the column list. A null getter value is stored as
      // SQL NULL rather than failing, and allList later reads it back as null.
      @Override
      public void bind(SupportSQLiteStatement stmt, RateEntity value) {
        if (value.getNationalUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNationalUniqueId());
        }
        if (value.getRateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRateId());
        }
        if (value.getLandFree() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLandFree());
        }
        if (value.getMobileFree() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileFree());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
      }
    };
    // Matches on nationalUniqueId alone. Because SQL "= NULL" is never true, an entity whose
    // nationalUniqueId is null deletes nothing.
    this.__deletionAdapterOfRateEntity = new EntityDeletionOrUpdateAdapter<RateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Rate` WHERE `nationalUniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RateEntity value) {
        if (value.getNationalUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNationalUniqueId());
        }
      }
    };
    // Position 6 is bound from the same getter as position 1, so an update can never change a
    // row's key. A row missing for that key is not an error; zero rows change. A constraint
    // failure aborts and throws, and the enclosing transaction rolls back.
    this.__updateAdapterOfRateEntity = new EntityDeletionOrUpdateAdapter<RateEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Rate` SET `nationalUniqueId` = ?,`rateId` = ?,`landFree` = ?,`mobileFree` = ?,`currency` = ? WHERE `nationalUniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RateEntity value) {
        if (value.getNationalUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNationalUniqueId());
        }
        if (value.getRateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRateId());
        }
        if (value.getLandFree() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLandFree());
        }
        if (value.getMobileFree() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileFree());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getNationalUniqueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNationalUniqueId());
        }
      }
    };
    // acquire hands out the compiled statement and release must follow, so later calls can reuse
    // it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Rate";
        return _query;
      }
    };
  }

  /**
   * If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
   * back.
   */
  @Override
  public void delete(final RateEntity entry) {
    // Room's guard that throws when this blocking call is made from inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRateEntity.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RateEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRateEntity.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every write the inherited commitRate makes commits together, or none does if it throws. Unlike
   * the other writers, it makes no suspending-transaction check first.
   */
  @Override
  public void commitRate(final ArrayList<RateEntity> rateList) {
    __db.beginTransaction();
    try {
      super.commitRate(rateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RateEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRateEntity.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and given back in the finally block
    // after it ends, so it is released even when the delete throws.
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

  /**
   * The list holds rows in whatever order SQLite returns them. An empty table gives an empty list,
   * not null.
   */
  @Override
  public List<RateEntity> allList() {
    final String _sql = "SELECT * FROM Rate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfNationalUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalUniqueId");
      final int _cursorIndexOfRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rateId");
      final int _cursorIndexOfLandFree = CursorUtil.getColumnIndexOrThrow(_cursor, "landFree");
      final int _cursorIndexOfMobileFree = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileFree");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final List<RateEntity> _result = new ArrayList<RateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RateEntity _item;
        _item = new RateEntity();
        final String _tmpNationalUniqueId;
        // A NULL column is copied as null, replacing constructor defaults such as "N" for landFree
        // and mobileFree.
        if (_cursor.isNull(_cursorIndexOfNationalUniqueId)) {
          _tmpNationalUniqueId = null;
        } else {
          _tmpNationalUniqueId = _cursor.getString(_cursorIndexOfNationalUniqueId);
        }
        _item.setNationalUniqueId(_tmpNationalUniqueId);
        final String _tmpRateId;
        if (_cursor.isNull(_cursorIndexOfRateId)) {
          _tmpRateId = null;
        } else {
          _tmpRateId = _cursor.getString(_cursorIndexOfRateId);
        }
        _item.setRateId(_tmpRateId);
        final String _tmpLandFree;
        if (_cursor.isNull(_cursorIndexOfLandFree)) {
          _tmpLandFree = null;
        } else {
          _tmpLandFree = _cursor.getString(_cursorIndexOfLandFree);
        }
        _item.setLandFree(_tmpLandFree);
        final String _tmpMobileFree;
        if (_cursor.isNull(_cursorIndexOfMobileFree)) {
          _tmpMobileFree = null;
        } else {
          _tmpMobileFree = _cursor.getString(_cursorIndexOfMobileFree);
        }
        _item.setMobileFree(_tmpMobileFree);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All deletions share one transaction, so if any delete throws, none is kept.
   */
  @Override
  public void delete(final List<? extends RateEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRateEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Both this and the List overload insert every entity in one transaction, so a failure partway
   * rolls back the rows already written.
   */
  @Override
  public void insert(final RateEntity... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRateEntity.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RateEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRateEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every column is a plain String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
