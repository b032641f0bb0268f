/*
 * Holds the application-wide object graph. Each Provider field wraps a FactoryProvider in
 * DoubleCheck, so its object is built on the first get() and that same instance is returned
 * afterwards. The factories fetch their own dependencies through this component's providers, so
 * the order objects are built in follows what each one needs, not the order of the fields. The
 * component also hands out builders for the activity-retained and service child components, each
 * created with this instance as its parent, and it answers the fragment getContext flag query.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements
    ComponentEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
  public final AppComponent appComponent = this;

  public final FrameworkSQLiteOpenHelperFactory contextModule;

  /**
   * Supplies the application object that most factory cases read through appModule.application.
   */
  public final AppModule appModule;

  /**
   * Every Provider field from here down is filled in the constructor with a DoubleCheck-wrapped
   * FactoryProvider, so each one yields a single shared instance for the life of this component.
   */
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

  /**
   * Because this provider is double-checked, every view model given component.list.get() receives
   * the same ArrayList object.
   */
  public final Provider list;

  public final Provider notificationHelper;

  /**
   * The constructor only wires providers and builds nothing. Factories read the other fields only
   * when their get() runs, so no provider's get() may be called before the constructor finishes.
   */
  public AppComponent(AppModule appModule, FrameworkSQLiteOpenHelperFactory contextModule) {
    this.contextModule = contextModule;
    this.appModule = appModule;
    // The number selects the case in FactoryProvider.get(). For example, 4 assembles the Room
    // database and 16 returns a new ArrayList.
    appPreference = DoubleCheck.provider(new FactoryProvider(this, 1));
    migrationInfo = DoubleCheck.provider(new FactoryProvider(this, 5));
    appDatabase = DoubleCheck.provider(new FactoryProvider(this, 4));
    countryUtil = DoubleCheck.provider(new FactoryProvider(this, 6));
    deviceInfoUtil = DoubleCheck.provider(new FactoryProvider(this, 8));
    appData = DoubleCheck.provider(new FactoryProvider(this, 7));
    contactSync = DoubleCheck.provider(new FactoryProvider(this, 3));
    foreground = DoubleCheck.provider(new FactoryProvider(this, 2));
    contactSyncTask = DoubleCheck.provider(new FactoryProvider(this, 0));
    webDataSource = DoubleCheck.provider(new FactoryProvider(this, 11));
    webRepository = DoubleCheck.provider(new FactoryProvider(this, 10));
    appRepository = DoubleCheck.provider(new FactoryProvider(this, 9));
    commonImageDao = DoubleCheck.provider(new FactoryProvider(this, 13));
    imageRepository = DoubleCheck.provider(new FactoryProvider(this, 12));
    appDataSource = DoubleCheck.provider(new FactoryProvider(this, 15));
    localRepository = DoubleCheck.provider(new FactoryProvider(this, 14));
    list = DoubleCheck.provider(new FactoryProvider(this, 16));
    notificationHelper = DoubleCheck.provider(new FactoryProvider(this, 17));
  }

  // The activity-retained component: one per activity, kept across configuration changes.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build call on the returned builder creates a new ViewModelModule bound to this
    // component.
    return () -> new ViewModelModule(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // service() keeps nothing from the Service it is given. build() creates a new
    // ServiceComponentImpl with this component as parent on every call.
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new ServiceComponentImpl(AppComponent.this);
      }
    };
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set contributes no flag values, so the library falls back to its default for the
    // fragment getContext fix.
    return Collections.emptySet();
  }
}
