/*
 * Room migration from database version 1 to 2. It adds the CommonImg table, which has a text id as
 * its primary key and its items stored as text, inside one transaction.
 */
package com.fenberix.android.privorio.db;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
      public Migration1To2() {
            super(1, 2);
      }

      @Override
      public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.beginTransaction();
            // IF NOT EXISTS makes the statement harmless if the table is already there. The
            // empty-string defaults let a row leave either column out.
            database.execSQL("CREATE TABLE IF NOT EXISTS CommonImg ( id TEXT NOT NULL DEFAULT '',items TEXT NOT NULL DEFAULT '',PRIMARY KEY(id) )");
            // The transaction must be marked successful before endTransaction, or endTransaction
            // rolls the new table back.
            database.setTransactionSuccessful();
            database.endTransaction();
      }
}
