/*
 * Dependency-injection provider for MigrationInfo that keeps providers for AppPreference and
 * Context. Each get asks both providers for a value and builds a new MigrationInfo, so nothing is
 * cached between calls. The static create method builds the factory itself, and newInstance builds
 * a MigrationInfo straight from ready values.
 */
package com.fenberix.android.privorio.db;

import android.content.Context;

import javax.inject.Provider;

import prefs.AppPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness"
})
public final class MigrationInfo_Factory implements Provider<MigrationInfo> {
  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<Context> contextProvider;

  public MigrationInfo_Factory(Provider<AppPreference> appPreferenceProvider,
      Provider<Context> contextProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationInfo get() {
    // A new MigrationInfo is built on every call, so each caller receives a separate migration
    // object.
    return newInstance(appPreferenceProvider.get(), contextProvider.get());
  }

  public static MigrationInfo_Factory create(Provider<AppPreference> appPreferenceProvider,
      Provider<Context> contextProvider) {
    return new MigrationInfo_Factory(appPreferenceProvider, contextProvider);
  }

  public static MigrationInfo newInstance(AppPreference appPreference, Context context) {
    return new MigrationInfo(appPreference, context);
  }
}
