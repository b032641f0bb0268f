/*
 * Holds the single migration from schema version 1 to 2, created once in the constructor and
 * returned by getMIGRATION_1_2. Kotlin's Intrinsics checks make the constructor throw if either
 * argument is null.
 */
package com.fenberix.android.privorio.db;

import android.content.Context;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class MigrationInfo {
      private final AppPreference appPreference;
      private final Context context;
      private final Migration MIGRATION_1_2;

      public MigrationInfo(AppPreference appPreference, Context context) {
            Intrinsics.checkNotNullParameter(appPreference, "appPreference");
            Intrinsics.checkNotNullParameter(context, "context");
            this.appPreference = appPreference;
            this.context = context;
            this.MIGRATION_1_2 = new Migration1To2();
      }

      public final Migration getMIGRATION_1_2() {
            return this.MIGRATION_1_2;
      }
}
