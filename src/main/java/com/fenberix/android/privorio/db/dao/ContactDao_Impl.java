/*
 * Implements ContactDao on a RoomDatabase, turning each abstract query and BaseDao write into
 * prepared SQLite statements. The constructor builds three entity adapters (insert, delete,
 * update) and three shared statements once. Each write method runs its statement inside a
 * transaction on __db, while each read binds its arguments to a pooled RoomSQLiteQuery, walks a
 * Cursor and copies every column into a new ContactEntity through its setters. commitContact
 * delegates back to ContactDao's loop and wraps it in an outer transaction, so the nested insert
 * and delete calls commit or roll back together. Cursors, pooled queries and shared statements are
 * handed back in finally blocks.
 */
package com.fenberix.android.privorio.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

public final class ContactDao_Impl extends ContactDao {
    /**
     * The database every statement and query runs against, and whose transactions wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Built once here and reused by all three insert overloads.
     */
    private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

    /**
     * Deletes match a row on contactId, syncPhoneNumber and nationUniqueId together.
     */
    private final EntityDeletionOrUpdateAdapter<ContactEntity> __deletionAdapterOfContactEntity;

    /**
     * Backs update; the row it matches is keyed by values taken from the same entity as the new
     * column values.
     */
    private final EntityDeletionOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;

    /**
     * Shared statements are reused across calls once released, so each method that acquires one
     * must release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

    private final SharedSQLiteStatement __preparedStmtOfClearFavorite;

    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that conflicts on a key or unique constraint
                // and then inserts the new one, so insert also acts as an upsert.
                return "INSERT OR REPLACE INTO `Contact` (`contactId`,`contactVersion`,`userName`,`contactPhoneNumber`,`syncPhoneNumber`,`nationUniqueId`,`photoId`,`isFavorite`,`isInAddress`,`phoneticName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
                // Parameter positions follow the column list above, from 1 (contactId) to 10
                // (phoneticName).
                stmt.bindLong(1, value.getContactId());
                stmt.bindLong(2, value.getContactVersion());
                // Nullable String fields bind through bindNull rather than bindString with null,
                // with one branch per column.
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getContactPhoneNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContactPhoneNumber());
                }
                if (value.getSyncPhoneNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSyncPhoneNumber());
                }
                if (value.getNationUniqueId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNationUniqueId());
                }
                stmt.bindLong(7, value.getPhotoId());
                final int __tmp;
                // Booleans are stored as integers: true binds 1 and false binds 0; reads turn any
                // non-zero value back into true.
                __tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(8, __tmp);
                final int __tmp_1;
                __tmp_1 = value.isInAddress() ? 1 : 0;
                stmt.bindLong(9, __tmp_1);
                if (value.getPhoneticName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhoneticName());
                }
            }
        };
        this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
            @Override
            public String createQuery() {
                // Because these are = comparisons, a key column bound to NULL matches nothing, so
                // an entity whose syncPhoneNumber or nationUniqueId is null deletes no row.
                return "DELETE FROM `Contact` WHERE `contactId` = ? AND `syncPhoneNumber` = ? AND `nationUniqueId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
                stmt.bindLong(1, value.getContactId());
                if (value.getSyncPhoneNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSyncPhoneNumber());
                }
                if (value.getNationUniqueId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNationUniqueId());
                }
            }
        };
        this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation and undoes its
                // changes; parameters 1 to 10 are the new values and 11 to 13 the key to match.
                return "UPDATE OR ABORT `Contact` SET `contactId` = ?,`contactVersion` = ?,`userName` = ?,`contactPhoneNumber` = ?,`syncPhoneNumber` = ?,`nationUniqueId` = ?,`photoId` = ?,`isFavorite` = ?,`isInAddress` = ?,`phoneticName` = ? WHERE `contactId` = ? AND `syncPhoneNumber` = ? AND `nationUniqueId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
                stmt.bindLong(1, value.getContactId());
                stmt.bindLong(2, value.getContactVersion());
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getContactPhoneNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContactPhoneNumber());
                }
                if (value.getSyncPhoneNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSyncPhoneNumber());
                }
                if (value.getNationUniqueId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNationUniqueId());
                }
                stmt.bindLong(7, value.getPhotoId());
                final int __tmp;
                __tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(8, __tmp);
                final int __tmp_1;
                __tmp_1 = value.isInAddress() ? 1 : 0;
                stmt.bindLong(9, __tmp_1);
                if (value.getPhoneticName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhoneticName());
                }
                // The key parameters come from the same entity as the new values, so an update
                // cannot move a row to another key. An entity with contactId 7 only rewrites a
                // stored row that already has contactId 7 and the same phone number and nation id.
                stmt.bindLong(11, value.getContactId());
                if (value.getSyncPhoneNumber() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSyncPhoneNumber());
                }
                if (value.getNationUniqueId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNationUniqueId());
                }
            }
        };
        // This and the next two shared statements back deleteAll, updateFavorite and
        // clearFavorite; their argument slots are bound on each call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Contact";
            }
        };
        this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Slots: 1 isFavorite, 2 contactId, 3 syncPhoneNumber, 4 nationUniqueId.
                return "UPDATE Contact SET isFavorite = ? WHERE contactId = ? AND syncPhoneNumber = ? AND nationUniqueId = ?";
            }
        };
        this.__preparedStmtOfClearFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE Contact SET isFavorite = ?";
            }
        };
    }

    /**
     * Returns an empty list: every column maps to int, boolean or String, so no type converters
     * are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final ContactEntity contactEntity) {
        // Fails fast when a suspending transaction is active on this database, since these
        // blocking calls must not run inside one.
        __db.assertNotSuspendingTransaction();
        // Pattern shared by the writes: begin, run, mark successful, then end in finally. If the
        // statement throws, setTransactionSuccessful is skipped and endTransaction rolls the work
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfContactEntity.insert(contactEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final ContactEntity... contactEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContactEntity.insert(contactEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends ContactEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContactEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ContactEntity contactEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContactEntity.handle(contactEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends ContactEntity> contactEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContactEntity.handleMultiple(contactEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ContactEntity contactEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfContactEntity.handle(contactEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void commitContact(final List<ContactEntity> contactList) {
        __db.beginTransaction();
        try {
            super.commitContact(contactList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it returns for reuse even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; nothing is bound because the statement has no parameters.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void updateFavorite(final boolean isFavorite, final int contactId,
            final String syncPhoneNumber, final String nationUniqueId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
        // Arguments are bound before the transaction starts, in the order of the four slots.
        int _argIndex = 1;
        final int __tmp;
        __tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, __tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contactId);
        _argIndex = 3;
        // A null phone number or nation id binds NULL, which matches no row, so the call then
        // updates nothing.
        if (syncPhoneNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, syncPhoneNumber);
        }
        _argIndex = 4;
        if (nationUniqueId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nationUniqueId);
        }
        __db.beginTransaction();
        try {
            // Changes only rows matching all three key values; zero matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFavorite.release(_stmt);
        }
    }

    @Override
    public void clearFavorite(final boolean isFavorite) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorite.acquire();
        int _argIndex = 1;
        final int __tmp;
        __tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, __tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearFavorite.release(_stmt);
        }
    }

    @Override
    public List<ContactEntity> getContactList() {
        // Reads build a pooled RoomSQLiteQuery sized to their argument count (zero here), run it
        // through __db.query and map each row by hand.
        final String _sql = "SELECT * FROM Contact ORDER BY userName COLLATE LOCALIZED ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if a column is missing from the result.
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contactVersion");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
            final int _cursorIndexOfSyncPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPhoneNumber");
            final int _cursorIndexOfNationUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationUniqueId");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsInAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAddress");
            final int _cursorIndexOfPhoneticName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneticName");
            // Capacity is preset to the row count; an empty table yields an empty list, not null.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A fresh entity for each row, filled through setters in column order.
                final ContactEntity _item = new ContactEntity();
                final int _tmpContactId;
                _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                _item.setContactId(_tmpContactId);
                final int _tmpContactVersion;
                _tmpContactVersion = _cursor.getInt(_cursorIndexOfContactVersion);
                _item.setContactVersion(_tmpContactVersion);
                final String _tmpUserName;
                // String columns check isNull first, so a NULL value becomes a Java null without
                // relying on getString.
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                _item.setUserName(_tmpUserName);
                final String _tmpContactPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
                    _tmpContactPhoneNumber = null;
                } else {
                    _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
                }
                _item.setContactPhoneNumber(_tmpContactPhoneNumber);
                final String _tmpSyncPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfSyncPhoneNumber)) {
                    _tmpSyncPhoneNumber = null;
                } else {
                    _tmpSyncPhoneNumber = _cursor.getString(_cursorIndexOfSyncPhoneNumber);
                }
                _item.setSyncPhoneNumber(_tmpSyncPhoneNumber);
                final String _tmpNationUniqueId;
                if (_cursor.isNull(_cursorIndexOfNationUniqueId)) {
                    _tmpNationUniqueId = null;
                } else {
                    _tmpNationUniqueId = _cursor.getString(_cursorIndexOfNationUniqueId);
                }
                _item.setNationUniqueId(_tmpNationUniqueId);
                final int _tmpPhotoId;
                _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
                _item.setPhotoId(_tmpPhotoId);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
                _tmpIsFavorite = _tmp != 0;
                _item.setFavorite(_tmpIsFavorite);
                final boolean _tmpIsInAddress;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsInAddress);
                _tmpIsInAddress = _tmp_1 != 0;
                _item.setInAddress(_tmpIsInAddress);
                final String _tmpPhoneticName;
                if (_cursor.isNull(_cursorIndexOfPhoneticName)) {
                    _tmpPhoneticName = null;
                } else {
                    _tmpPhoneticName = _cursor.getString(_cursorIndexOfPhoneticName);
                }
                _item.setPhoneticName(_tmpPhoneticName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ContactEntity searchContact(final int contactId) {
        final String _sql = "SELECT * FROM Contact WHERE contactId = ?";
        // One argument slot, for contactId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, contactId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contactVersion");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
            final int _cursorIndexOfSyncPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPhoneNumber");
            final int _cursorIndexOfNationUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationUniqueId");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsInAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAddress");
            final int _cursorIndexOfPhoneticName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneticName");
            final ContactEntity _result;
            // Only the first row is mapped and any further matches are ignored; with no rows the
            // method returns null.
            if (_cursor.moveToFirst()) {
                _result = new ContactEntity();
                final int _tmpContactId;
                _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                _result.setContactId(_tmpContactId);
                final int _tmpContactVersion;
                _tmpContactVersion = _cursor.getInt(_cursorIndexOfContactVersion);
                _result.setContactVersion(_tmpContactVersion);
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                _result.setUserName(_tmpUserName);
                final String _tmpContactPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
                    _tmpContactPhoneNumber = null;
                } else {
                    _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
                }
                _result.setContactPhoneNumber(_tmpContactPhoneNumber);
                final String _tmpSyncPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfSyncPhoneNumber)) {
                    _tmpSyncPhoneNumber = null;
                } else {
                    _tmpSyncPhoneNumber = _cursor.getString(_cursorIndexOfSyncPhoneNumber);
                }
                _result.setSyncPhoneNumber(_tmpSyncPhoneNumber);
                final String _tmpNationUniqueId;
                if (_cursor.isNull(_cursorIndexOfNationUniqueId)) {
                    _tmpNationUniqueId = null;
                } else {
                    _tmpNationUniqueId = _cursor.getString(_cursorIndexOfNationUniqueId);
                }
                _result.setNationUniqueId(_tmpNationUniqueId);
                final int _tmpPhotoId;
                _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
                _result.setPhotoId(_tmpPhotoId);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                _result.setFavorite(_tmpIsFavorite);
                final boolean _tmpIsInAddress;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsInAddress);
                _tmpIsInAddress = _tmp_1 != 0;
                _result.setInAddress(_tmpIsInAddress);
                final String _tmpPhoneticName;
                if (_cursor.isNull(_cursorIndexOfPhoneticName)) {
                    _tmpPhoneticName = null;
                } else {
                    _tmpPhoneticName = _cursor.getString(_cursorIndexOfPhoneticName);
                }
                _result.setPhoneticName(_tmpPhoneticName);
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
    public ContactEntity searchContact(final String syncPhoneNumber, final String nationUniqueId) {
        // LIMIT 0, 1 skips no rows and returns at most one.
        final String _sql = "SELECT * FROM Contact WHERE syncPhoneNumber = ? AND nationUniqueId = ? LIMIT 0, 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL; since = NULL never matches, the lookup then returns null.
        if (syncPhoneNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, syncPhoneNumber);
        }
        _argIndex = 2;
        if (nationUniqueId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nationUniqueId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contactVersion");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
            final int _cursorIndexOfSyncPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPhoneNumber");
            final int _cursorIndexOfNationUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationUniqueId");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsInAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAddress");
            final int _cursorIndexOfPhoneticName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneticName");
            final ContactEntity _result;
            // Mapping matches the contactId lookup; the result is null when no row matched.
            if (_cursor.moveToFirst()) {
                _result = new ContactEntity();
                final int _tmpContactId;
                _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                _result.setContactId(_tmpContactId);
                final int _tmpContactVersion;
                _tmpContactVersion = _cursor.getInt(_cursorIndexOfContactVersion);
                _result.setContactVersion(_tmpContactVersion);
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                _result.setUserName(_tmpUserName);
                final String _tmpContactPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
                    _tmpContactPhoneNumber = null;
                } else {
                    _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
                }
                _result.setContactPhoneNumber(_tmpContactPhoneNumber);
                final String _tmpSyncPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfSyncPhoneNumber)) {
                    _tmpSyncPhoneNumber = null;
                } else {
                    _tmpSyncPhoneNumber = _cursor.getString(_cursorIndexOfSyncPhoneNumber);
                }
                _result.setSyncPhoneNumber(_tmpSyncPhoneNumber);
                final String _tmpNationUniqueId;
                if (_cursor.isNull(_cursorIndexOfNationUniqueId)) {
                    _tmpNationUniqueId = null;
                } else {
                    _tmpNationUniqueId = _cursor.getString(_cursorIndexOfNationUniqueId);
                }
                _result.setNationUniqueId(_tmpNationUniqueId);
                final int _tmpPhotoId;
                _tmpPhotoId = _cursor.getInt(_cursorIndexOfPhotoId);
                _result.setPhotoId(_tmpPhotoId);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                _result.setFavorite(_tmpIsFavorite);
                final boolean _tmpIsInAddress;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsInAddress);
                _tmpIsInAddress = _tmp_1 != 0;
                _result.setInAddress(_tmpIsInAddress);
                final String _tmpPhoneticName;
                if (_cursor.isNull(_cursorIndexOfPhoneticName)) {
                    _tmpPhoneticName = null;
                } else {
                    _tmpPhoneticName = _cursor.getString(_cursorIndexOfPhoneticName);
                }
                _result.setPhoneticName(_tmpPhoneticName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
