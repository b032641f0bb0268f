package app.di;

import app.component.GeneratedComponent;
import app.holder.ComponentManagerHolder;
import app.inject.Provider;
import app.scope.ScopedProvider;
import app.sqlite.OpenHelperFactory;

public final class AppComponent implements
    ComponentEntryPoint,
    ComponentManagerHolder,
    dagger.hilt.android.internal.managers.d_2,
    dagger.hilt.android.internal.managers.i_2,
    GeneratedComponent {
  public final AppComponent appComponent = this;

  public final OpenHelperFactory contextModule;

  public final AppModule appModule;

  public final Provider appPreference;

  public final Provider migrationInfo;

  public final Provider appDatabase;

  public final Provider countryUtil;

  public final Provider deviceInfoUtil;

  public final Provider appData;

  public final Provider contactSync;

  public final Provider foreground;

  public final Provider contactSyncTask;

  public final Provider webDataSource;

  public final Provider webRepository;

  public final Provider appRepository;

  public final Provider commonImageDao;

  public final Provider imageRepository;

  public final Provider appDataSource;

  public final Provider localRepository;

  public final Provider list;

  public final Provider notificationHelper;

  public AppComponent(AppModule appModule, OpenHelperFactory contextModule) {
    this.contextModule = contextModule;
    this.appModule = appModule;
    appPreference = ScopedProvider.of(new FactoryProvider(this, 1));
    migrationInfo = ScopedProvider.of(new FactoryProvider(this, 5));
    appDatabase = ScopedProvider.of(new FactoryProvider(this, 4));
    countryUtil = ScopedProvider.of(new FactoryProvider(this, 6));
    deviceInfoUtil = ScopedProvider.of(new FactoryProvider(this, 8));
    appData = ScopedProvider.of(new FactoryProvider(this, 7));
    contactSync = ScopedProvider.of(new FactoryProvider(this, 3));
    foreground = ScopedProvider.of(new FactoryProvider(this, 2));
    contactSyncTask = ScopedProvider.of(new FactoryProvider(this, 0));
    webDataSource = ScopedProvider.of(new FactoryProvider(this, 11));
    webRepository = ScopedProvider.of(new FactoryProvider(this, 10));
    appRepository = ScopedProvider.of(new FactoryProvider(this, 9));
    commonImageDao = ScopedProvider.of(new FactoryProvider(this, 13));
    imageRepository = ScopedProvider.of(new FactoryProvider(this, 12));
    appDataSource = ScopedProvider.of(new FactoryProvider(this, 15));
    localRepository = ScopedProvider.of(new FactoryProvider(this, 14));
    list = ScopedProvider.of(new FactoryProvider(this, 16));
    notificationHelper = ScopedProvider.of(new FactoryProvider(this, 17));
  }
}
