/*
 * Builds each application-scoped object on demand. The switchId fixed at construction picks which
 * type get() creates, and each case fetches its dependencies from the owning AppComponent's
 * providers, so building one object can in turn build the others it needs. Because AppComponent
 * wraps these providers in DoubleCheck, each case normally runs once per component and its result
 * is reused. Case 4 assembles the Room database step by step: migration container, configuration,
 * reflective lookup of the generated implementation, then init.
 */
package app.di;

import android.app.ActivityManager;
import android.app.Application;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.MigrationInfo;
import com.fenberix.android.privorio.db.dao.CommonImageDao;

import app.api.call.AppDataSource;
import app.api.call.WebDataSource;
import dagger.internal.Preconditions;
import app.contact.ContactSync;
import app.contact.ContactSyncTask;
import app.country.CountryRegistry;
import data.AppData;
import app.device.DeviceInfoUtil;
import app.foreground.ForegroundObserver;
import app.image.ImageRepository;
import javax.inject.Provider;
import app.notification.NotificationHelper;
import prefs.AppPreference;
import repository.AppRepository;
import app.resultflow.LocalRepository;
import app.resultflow.WebRepository;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import dagger.hilt.android.internal.Contexts;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.ArrayList;
import java.util.HashSet;

public final class FactoryProvider implements Provider {
  public final AppComponent component;

  /**
   * Must be one of 0–17, the ids AppComponent passes in. Any other value makes get() throw an
   * AssertionError.
   */
  public final int switchId;

  public FactoryProvider(AppComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Worked trace for id 0. It gets appPreference (1), then foreground (2). Foreground gets
    // appPreference from the cache and builds contactSync (3). That builds appDatabase (4), which
    // builds migrationInfo (5), and then countryUtil (6) and appData (7, which builds
    // deviceInfoUtil 8). Back in case 0, contactSync.get() returns the cached instance.
    switch (switchId) {
      case 0: {
        AppApplication application = component.appModule.application;
        // Throws NullPointerException if AppModule was created with a null application, so a
        // missing application fails here rather than inside a constructor.
        Preconditions.checkNotNull(application);
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        ForegroundObserver foreground = (ForegroundObserver) component.foreground.get();
        ContactSync contactSync = (ContactSync) component.contactSync.get();
        return new ContactSyncTask(application, appPreference, foreground, contactSync);
      }

      case 1: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        return new AppPreference(application);
      }

      case 2: {
        // Resolves the Application from the stored context, because ForegroundObserver takes the
        // Application type rather than AppApplication.
        Application application = Contexts.getApplication(component.appModule.application);
        Preconditions.checkNotNull(application);
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        ContactSync contactSync = (ContactSync) component.contactSync.get();
        return new ForegroundObserver(application, appPreference, contactSync);
      }

      case 3: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        AppDatabase appDatabase = (AppDatabase) component.appDatabase.get();
        CountryRegistry countryUtil = (CountryRegistry) component.countryUtil.get();
        AppData appData = (AppData) component.appData.get();
        return new ContactSync(application, appDatabase, countryUtil, appData);
      }

      case 4: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        // The array holds the single migration taken from MigrationInfo and is handed whole to the
        // container below.
        Migration[] migrations = new Migration[1];
        MigrationInfo migrationInfo = (MigrationInfo) component.migrationInfo.get();
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        migrations[0] = migrationInfo.getMIGRATION_1_2();
        HashSet<Integer> migrationVersions = new HashSet<>();
        Migration migration = migrations[0];
        migrationVersions.add(migration.startVersion);
        migrationVersions.add(migration.endVersion);
        // Registers the migration under its start and end versions so Room can find an upgrade
        // path between them.
        migrationContainer.addMigrations(migrations);
        // The open helper factory opens the database through the platform SQLite implementation.
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        // activityManager is assigned inside the configuration expression below. If
        // getSystemService returns null, the && short-circuits, so isLowRamDevice is never called
        // on null.
        ActivityManager activityManager;
        // journal mode: 3 unless the device is low on RAM or has no activity manager, then 2
        DatabaseConfiguration configuration = new DatabaseConfiguration(application, "call_db", openHelperFactory,
            migrationContainer, null, true,
            (activityManager = (ActivityManager) application.getSystemService("activity")) != null
                && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE, ArchTaskExecutor.getIOThreadExecutor(), false, null);
        // Derives the generated class name: drop the package prefix, turn the remaining dots of
        // nested names into underscores, and append _Impl. For example, a top-level AppDatabase in
        // package com.fenberix.android.privorio.db becomes AppDatabase_Impl and is loaded as
        // com.fenberix.android.privorio.db.AppDatabase_Impl. A nested Outer.Db would become
        // Outer_Db_Impl.
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
            .replace('.', '_') + "_Impl";
        Object instance;
        // Loads and initializes the class with AppDatabase's own class loader, and newInstance
        // needs an accessible no-argument constructor. Each checked failure is rethrown as a
        // RuntimeException, so a provider caller sees an unchecked error.
        try {
          instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
              AppDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
          throw new RuntimeException("cannot find implementation for "
              + AppDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
          throw new RuntimeException("Cannot access the constructor"
              + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
          throw new RuntimeException("Failed to create an instance of "
              + AppDatabase.class.getCanonicalName());
        }
        RoomDatabase database = (RoomDatabase) instance;
        // init hands the configuration to the new instance before anyone can query it.
        database.init(configuration);
        return (AppDatabase) database;
      }

      case 5: {
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        return new MigrationInfo(appPreference, application);
      }

      case 6: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        return new CountryRegistry(application);
      }

      case 7: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        DeviceInfoUtil deviceInfoUtil = (DeviceInfoUtil) component.deviceInfoUtil.get();
        CountryRegistry countryUtil = (CountryRegistry) component.countryUtil.get();
        return new AppData(application, appPreference, deviceInfoUtil, countryUtil);
      }

      case 8: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        return new DeviceInfoUtil(application);
      }

      case 9: {
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        WebRepository webRepository = (WebRepository) component.webRepository.get();
        AppDatabase appDatabase = (AppDatabase) component.appDatabase.get();
        return new AppRepository(application, appPreference, webRepository, appDatabase);
      }

      // No null check is needed here because WebRepository only takes WebDataSource, whose case
      // builds from appData, deviceInfoUtil and appPreference.
      case 10:
        return new WebRepository((WebDataSource) component.webDataSource.get());

      case 11: {
        AppData appData = (AppData) component.appData.get();
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        DeviceInfoUtil deviceInfoUtil = (DeviceInfoUtil) component.deviceInfoUtil.get();
        return new WebDataSource(appData, deviceInfoUtil, appPreference);
      }

      case 12: {
        CommonImageDao commonImageDao = (CommonImageDao) component.commonImageDao.get();
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        WebRepository webRepository = (WebRepository) component.webRepository.get();
        return new ImageRepository(commonImageDao, application, appPreference, webRepository);
      }

      case 13: {
        AppDatabase appDatabase = (AppDatabase) component.appDatabase.get();
        // The DAO comes from the shared database, so asking for it forces the database to be built
        // first. checkNotNull rejects a null DAO.
        CommonImageDao commonImageDao = appDatabase.commonImgDao();
        Preconditions.checkNotNull(commonImageDao);
        return commonImageDao;
      }

      case 14:
        return new LocalRepository((AppDataSource) component.appDataSource.get());

      case 15: {
        AppData appData = (AppData) component.appData.get();
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        DeviceInfoUtil deviceInfoUtil = (DeviceInfoUtil) component.deviceInfoUtil.get();
        return new AppDataSource(appData, deviceInfoUtil, appPreference);
      }

      case 16:
        // A fresh empty list. AppComponent double-checks id 16, so this runs once and the same
        // list is shared.
        return new ArrayList<>();

      case 17:
        return new NotificationHelper();

      // Reached only when a FactoryProvider was created with an id outside 0–17.
      default: throw new AssertionError(switchId);
    }
  }
}
