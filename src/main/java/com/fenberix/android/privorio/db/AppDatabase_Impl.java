/*
 * Concrete Room database over four tables (Contact, CallLog, Rate, CommonImg) that builds the
 * SQLite open helper, creates and validates the schema at version 2, and hands out one DAO object
 * per kind. createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks run as the helper
 * opens the file: createAllTables builds a fresh schema, onPreMigrate and dropAllTables run around
 * upgrades, onValidateSchema compares the tables on disk with the expected layout, and onOpen
 * records the connection and starts change tracking. The four DAO getters share the instance lock
 * and each creates its implementation at most once, passing this database to it.
 * createInvalidationTracker watches the same four tables that clearAllTables empties.
 */
package com.fenberix.android.privorio.db;

import androidx.room.RoomOpenHelper;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;

import android.content.Context;
import com.fenberix.android.privorio.db.dao.CallLogDao;
import com.fenberix.android.privorio.db.dao.CallLogDao_Impl;
import com.fenberix.android.privorio.db.dao.CommonImageDao;
import com.fenberix.android.privorio.db.dao.CommonImageDao_Impl;
import com.fenberix.android.privorio.db.dao.ContactDao;
import com.fenberix.android.privorio.db.dao.ContactDao_Impl;
import com.fenberix.android.privorio.db.dao.RateDao;
import com.fenberix.android.privorio.db.dao.RateDao_Impl;


import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, null until first requested; volatile so the unlocked null check in each
  // getter sees an instance fully published by another thread.
  private volatile ContactDao _contactDao;

  private volatile CallLogDao _callLogDao;

  private volatile RateDao _rateDao;

  private volatile CommonImageDao _commonImageDao;

  // Double-checked locking: the fast path returns the cached DAO without locking, and only a null
  // cache makes the caller lock on this database and check again, so two racing callers still end
  // up sharing one CallLogDao_Impl.
  @Override
  public CallLogDao callLogDao() {
    if (_callLogDao != null) {
      return _callLogDao;
    } else {
      synchronized (this) {
        if(_callLogDao == null) {
          _callLogDao = new CallLogDao_Impl(this);
        }
        return _callLogDao;
      }
    }
  }

  // Empties all four tables in one transaction, then shrinks the file; assertNotMainThread throws
  // when called on the main thread, because this work blocks on disk I/O.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs commit together only if setTransactionSuccessful is reached; an exception
      // in any of them makes endTransaction roll all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `CallLog`");
      _db.execSQL("DELETE FROM `Rate`");
      _db.execSQL("DELETE FROM `CommonImg`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommonImageDao commonImgDao() {
    if (_commonImageDao != null) {
      return _commonImageDao;
    } else {
      synchronized (this) {
        if(_commonImageDao == null) {
          _commonImageDao = new CommonImageDao_Impl(this);
        }
        return _commonImageDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized (this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // The tables have no shadow tables and no views, so both maps are empty; the four names listed
  // are the only tables whose changes observers can be told about.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact","CallLog","Rate","CommonImg");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version, and the hash given after the delegate is
    // the same identity hash that createAllTables stores in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Contact's primary key spans contactId, syncPhoneNumber and nationUniqueId, so contactId
        // 7 can appear in two rows if their syncPhoneNumber values differ, while a second row with
        // all three values equal collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`contactId` INTEGER NOT NULL, `contactVersion` INTEGER NOT NULL, `userName` TEXT NOT NULL, `contactPhoneNumber` TEXT NOT NULL, `syncPhoneNumber` TEXT NOT NULL, `nationUniqueId` TEXT NOT NULL, `photoId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isInAddress` INTEGER NOT NULL, `phoneticName` TEXT NOT NULL, PRIMARY KEY(`contactId`, `syncPhoneNumber`, `nationUniqueId`))");
        // CallLog is keyed by callUniqueId alone; contactId here is a plain column with no foreign
        // key to Contact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallLog` (`callUniqueId` TEXT NOT NULL, `name` TEXT NOT NULL, `nationUniqueId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `callTime` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`callUniqueId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rate` (`nationalUniqueId` TEXT NOT NULL, `rateId` TEXT NOT NULL, `landFree` TEXT NOT NULL, `mobileFree` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`nationalUniqueId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommonImg` (`id` TEXT NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps one row with the fixed id 42; INSERT OR REPLACE overwrites that
        // row instead of adding another when the schema is created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15315b6dd6bdc05f8a2e3c32b2f5412c')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops the four tables for a destructive migration and tells registered callbacks only
        // after the drops are done; the null and size check lets a database with no callbacks skip
        // the loop.
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `CallLog`");
        _db.execSQL("DROP TABLE IF EXISTS `Rate`");
        _db.execSQL("DROP TABLE IF EXISTS `CommonImg`");
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (RoomDatabase.Callback _callback : mCallbacks) _callback.onDestructiveMigration(_db);
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (RoomDatabase.Callback _callback : mCallbacks) _callback.onCreate(_db);
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field first, then starts invalidation tracking on
        // it, and notifies user callbacks last, so a callback sees a database that is already
        // being tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (RoomDatabase.Callback _callback : mCallbacks) _callback.onOpen(_db);
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers before migrating.
        final ArrayList<String> _triggers = new ArrayList<String>();
        // Trigger names are read in full and the cursor is closed before any DROP runs, so the
        // schema does not change while sqlite_master is still being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only names with this prefix are dropped: a trigger named
          // room_fts_content_sync_X_BEFORE_UPDATE goes, while a trigger with any other name is
          // kept.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. Tables are checked in the order Contact, CallLog, Rate, CommonImg, and
      // the first mismatch returns false with the expected and found layouts. The result is valid
      // only when all four match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(10);
        // The fourth argument is the column's 1-based position in the primary key, or 0 if it is
        // not part of the key: contactId 1, syncPhoneNumber 2 and nationUniqueId 3 follow the
        // PRIMARY KEY order in createAllTables, so reordering that key means changing these
        // numbers too.
        _columnsContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, 1));
        _columnsContact.put("contactVersion", new TableInfo.Column("contactVersion", "INTEGER", true, 0, null, 1));
        _columnsContact.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsContact.put("contactPhoneNumber", new TableInfo.Column("contactPhoneNumber", "TEXT", true, 0, null, 1));
        _columnsContact.put("syncPhoneNumber", new TableInfo.Column("syncPhoneNumber", "TEXT", true, 2, null, 1));
        _columnsContact.put("nationUniqueId", new TableInfo.Column("nationUniqueId", "TEXT", true, 3, null, 1));
        _columnsContact.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 0, null, 1));
        _columnsContact.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsContact.put("isInAddress", new TableInfo.Column("isInAddress", "INTEGER", true, 0, null, 1));
        _columnsContact.put("phoneticName", new TableInfo.Column("phoneticName", "TEXT", true, 0, null, 1));
        // Empty sets, because the Contact table declares no foreign keys and no indices.
        final HashSet _foreignKeysContact = new HashSet(0);
        final HashSet _indicesContact = new HashSet(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.fenberix.android.privorio.db.entity.ContactEntity).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsCallLog = new HashMap<String, TableInfo.Column>(7);
        _columnsCallLog.put("callUniqueId", new TableInfo.Column("callUniqueId", "TEXT", true, 1, null, 1));
        _columnsCallLog.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCallLog.put("nationUniqueId", new TableInfo.Column("nationUniqueId", "TEXT", true, 0, null, 1));
        _columnsCallLog.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsCallLog.put("callTime", new TableInfo.Column("callTime", "INTEGER", true, 0, null, 1));
        _columnsCallLog.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        _columnsCallLog.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCallLog = new HashSet(0);
        final HashSet _indicesCallLog = new HashSet(0);
        final TableInfo _infoCallLog = new TableInfo("CallLog", _columnsCallLog, _foreignKeysCallLog, _indicesCallLog);
        final TableInfo _existingCallLog = TableInfo.read(_db, "CallLog");
        if (!_infoCallLog.equals(_existingCallLog)) {
          return new RoomOpenHelper.ValidationResult(false, "CallLog(com.fenberix.android.privorio.db.entity.CallLogEntity).\n"
                  + " Expected:\n" + _infoCallLog + "\n"
                  + " Found:\n" + _existingCallLog);
        }
        final HashMap<String, TableInfo.Column> _columnsRate = new HashMap<String, TableInfo.Column>(5);
        // The key column here is named nationalUniqueId, unlike nationUniqueId in Contact and
        // CallLog, so queries joining on it must use each table's own spelling.
        _columnsRate.put("nationalUniqueId", new TableInfo.Column("nationalUniqueId", "TEXT", true, 1, null, 1));
        _columnsRate.put("rateId", new TableInfo.Column("rateId", "TEXT", true, 0, null, 1));
        _columnsRate.put("landFree", new TableInfo.Column("landFree", "TEXT", true, 0, null, 1));
        _columnsRate.put("mobileFree", new TableInfo.Column("mobileFree", "TEXT", true, 0, null, 1));
        _columnsRate.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRate = new HashSet(0);
        final HashSet _indicesRate = new HashSet(0);
        final TableInfo _infoRate = new TableInfo("Rate", _columnsRate, _foreignKeysRate, _indicesRate);
        final TableInfo _existingRate = TableInfo.read(_db, "Rate");
        if (!_infoRate.equals(_existingRate)) {
          return new RoomOpenHelper.ValidationResult(false, "Rate(com.fenberix.android.privorio.db.entity.RateEntity).\n"
                  + " Expected:\n" + _infoRate + "\n"
                  + " Found:\n" + _existingRate);
        }
        final HashMap<String, TableInfo.Column> _columnsCommonImg = new HashMap<String, TableInfo.Column>(2);
        _columnsCommonImg.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCommonImg.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCommonImg = new HashSet(0);
        final HashSet _indicesCommonImg = new HashSet(0);
        final TableInfo _infoCommonImg = new TableInfo("CommonImg", _columnsCommonImg, _foreignKeysCommonImg, _indicesCommonImg);
        final TableInfo _existingCommonImg = TableInfo.read(_db, "CommonImg");
        if (!_infoCommonImg.equals(_existingCommonImg)) {
          return new RoomOpenHelper.ValidationResult(false, "CommonImg(com.fenberix.android.privorio.db.entity.CommonImageEntity).\n"
                  + " Expected:\n" + _infoCommonImg + "\n"
                  + " Found:\n" + _existingCommonImg);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15315b6dd6bdc05f8a2e3c32b2f5412c", "");
    // The context is checked only after the callback is built, and a null context throws
    // IllegalArgumentException before any helper exists.
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The factory supplied by the configuration builds the helper from the database file name and
    // the callback above; the delegate methods run only when that helper opens the database.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build());
  }

  // No automatic migrations, so the spec map is ignored and an empty list is returned.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Empty, because there are no automatic migrations and so none of them needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters, one entry per DAO.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallLogDao.class, CallLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RateDao.class, RateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonImageDao.class, CommonImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Same double-checked lazy creation as callLogDao, here guarding a single RateDao_Impl.
  @Override
  public RateDao rateDao() {
    if (_rateDao != null) {
      return _rateDao;
    } else {
      synchronized (this) {
        if(_rateDao == null) {
          _rateDao = new RateDao_Impl(this);
        }
        return _rateDao;
      }
    }
  }
}
