/*
 * Backs the image-group data access methods with SQLite through Room. Each CommonImageEntity is
 * stored in the CommonImg table as an id plus its item list, which Converters turns into one text
 * value. The constructor prepares one insert, one delete and one update adapter and a shared
 * clear-all statement, all reused across calls. Each write runs in its own transaction.
 * insertCommonImgList and getCommonImageListDate wrap the inherited logic in an outer transaction
 * that the inner calls join. Reads rebuild the item lists from the stored text on every call.
 */
package com.fenberix.android.privorio.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.db.Converters;
import com.fenberix.android.privorio.db.entity.CommonImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class CommonImageDao_Impl extends CommonImageDao {
  /**
   * Converts the item list to and from the text stored in the items column; one instance serves
   * both directions.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommonImageEntity> __insertionAdapterOfCommonImageEntity;

  private final EntityDeletionOrUpdateAdapter<CommonImageEntity> __deletionAdapterOfCommonImageEntity;

  private final EntityDeletionOrUpdateAdapter<CommonImageEntity> __updateAdapterOfCommonImageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllList;

  public CommonImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonImageEntity = new EntityInsertionAdapter<CommonImageEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key, such as an existing id, is replaced, and this is
        // how a group's items are overwritten.
        return "INSERT OR REPLACE INTO `CommonImg` (`id`,`items`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonImageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The converted text may be null, in which case the items column is stored as NULL.
        final String _tmp = __converters.fromProductImagesList(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCommonImageEntity = new EntityDeletionOrUpdateAdapter<CommonImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CommonImg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonImageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCommonImageEntity = new EntityDeletionOrUpdateAdapter<CommonImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CommonImg` SET `id` = ?,`items` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonImageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __converters.fromProductImagesList(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Placeholder three is the WHERE key and comes from the same getter as placeholder one, so
        // the row is found by the entity's current id.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CommonImg";
        return _query;
      }
    };
  }

  /**
   * Reports that no converter classes need to be supplied to the database; __converters is created
   * directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CommonImageEntity commonImageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonImageEntity.insert(commonImageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CommonImageEntity... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction and commit or roll back together.
      __insertionAdapterOfCommonImageEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CommonImageEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonImageEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommonImageEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id; a missing row affects nothing and raises no error.
      __deletionAdapterOfCommonImageEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CommonImageEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommonImageEntity.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommonImageEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommonImageEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllList() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, in finally, so the shared statement is
    // returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllList.release(_stmt);
    }
  }

  @Override
  public List<CommonImageEntity> getCommonImgList() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM CommonImg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<CommonImageEntity> _result = new ArrayList<CommonImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommonImageEntity _item;
        _item = new CommonImageEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        // A NULL items column passes null into the converter, and its result becomes the entity's
        // items.
        _item.setItems(__converters.fromProductImages(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommonImageEntity getCommonImgListWithId(final String id) {
    // A null id binds NULL, which matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM CommonImg WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final CommonImageEntity _result;
      // Only the first matching row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new CommonImageEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _result.setItems(__converters.fromProductImages(_tmp));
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
  public void insertCommonImgList(final List<CommonImageEntity> imgList) {
    // This outer transaction makes the clear and the re-insert commit together. If the insert
    // throws, the rollback restores the cleared rows.
    __db.beginTransaction();
    try {
      super.insertCommonImgList(imgList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<Images> getCommonImageListDate(final String id) {
    // The single lookup runs inside this transaction. Marking it successful before returning lets
    // endTransaction commit rather than roll back, even though nothing is written.
    __db.beginTransaction();
    try {
      ArrayList<Images> _result = super.getCommonImageListDate(id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
