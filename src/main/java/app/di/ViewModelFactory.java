/*
 * Creates view model instances for ViewModelComponent. switchId picks the type, application-scoped
 * dependencies come from AppComponent's cached providers, and the per-scope SavedStateHandle comes
 * from the owning ViewModelComponent. Nothing caches the result here, so every get() constructs a
 * new view model, yet all of them share the same database, preferences and repositories. The case
 * numbers are fixed by the order in ViewModelComponent's constructor, where each factory is paired
 * with a class-name key.
 */
package app.di;

import android.app.Application;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.dao.CommonImageDao;
import com.fenberix.android.privorio.ui.activity.CopyBaseViewModel;
import com.fenberix.android.privorio.ui.activity.country.CountryViewModel;
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyViewModel;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactViewModel;
import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;
import com.fenberix.android.privorio.ui.activity.permission.PermissionViewModel;
import com.fenberix.android.privorio.ui.activity.setting.notice.NoticeViewModel;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditViewModel;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewViewModel;
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageViewModel;
import com.fenberix.android.privorio.ui.activity.setting.version.VersionViewModel;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewModel;
import com.fenberix.android.privorio.ui.activity.terms.TermsAgreeViewModel;
import com.fenberix.android.privorio.ui.activity.terms.TermsDetailViewModel;

import dagger.internal.Preconditions;
import app.contact.ContactSync;
import app.contact.ContactSyncTask;
import app.country.CountryRegistry;
import data.AppData;
import app.device.DeviceInfoUtil;
import app.image.ImageRepository;
import javax.inject.Provider;
import app.notification.NotificationHelper;
import prefs.AppPreference;
import repository.AppRepository;
import app.resultflow.LocalRepository;
import app.resultflow.WebRepository;
import dagger.hilt.android.internal.Contexts;

import java.util.ArrayList;

public final class ViewModelFactory implements Provider {
  public final AppComponent component;

  public final ViewModelComponent viewModelComponent;

  /**
   * Valid values are 0–17, and each case is labelled with the class it builds. Any other value
   * throws an AssertionError.
   */
  public final int switchId;

  public ViewModelFactory(AppComponent component, ViewModelComponent viewModelComponent,
      int switchId) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Dependencies are built lazily across cases. For example, if DialViewModel (3) is requested
    // first, it builds ContactSync along with the database, country registry and app data. A later
    // PermissionViewModel (10) then receives that same ContactSync.
    switch (switchId) {
      case 0: { // ContactViewModel
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        // Arguments are evaluated left to right. ContactSync, which itself needs the database, is
        // resolved first, so the following appDatabase.get() returns the cached instance.
        return new ContactViewModel(application,(ContactSync) component.contactSync.get(),(AppDatabase) component.appDatabase.get());
      }

      case 1: // CopyBaseViewModel
        return new CopyBaseViewModel();

      case 2: { // CountryViewModel
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        // Receives this scope's SavedStateHandle, so its saved state belongs to this
        // ViewModelComponent instance.
        return new CountryViewModel(application,(CountryRegistry) component.countryUtil.get(),(AppRepository) component.appRepository.get(),(AppPreference) component.appPreference.get(),viewModelComponent.savedStateHandle);
      }

      case 3: { // DialViewModel
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        // The ArrayList is the single shared list from AppComponent, so DialViewModel and
        // SearchResultContactViewModel (case 11) hold the same list object.
        return new DialViewModel(application,(ContactSync) component.contactSync.get(),(AppRepository) component.appRepository.get(),(CountryRegistry) component.countryUtil.get(),(AppPreference) component.appPreference.get(),(AppDatabase) component.appDatabase.get(),(LocalRepository) component.localRepository.get(),(ArrayList) component.list.get());
      }

      case 4: // EmergencyViewModel
        return new EmergencyViewModel((AppPreference) component.appPreference.get(),viewModelComponent.savedStateHandle);

      case 5: // HistoryViewModel
        return new HistoryViewModel((AppDatabase) component.appDatabase.get(),(ContactSync) component.contactSync.get());

      case 6: { // MainViewModel
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        // Asking for commonImageDao and imageRepository here builds the database first if no
        // earlier request has built it.
        return new MainViewModel(application,(DeviceInfoUtil) component.deviceInfoUtil.get(),(LocalRepository) component.localRepository.get(),(CountryRegistry) component.countryUtil.get(),(AppData) component.appData.get(),(AppPreference) component.appPreference.get(),(CommonImageDao) component.commonImageDao.get(),(ImageRepository) component.imageRepository.get());
      }

      case 7: // NoticeViewModel
        return new NoticeViewModel();

      case 8: // OutboundNumberEditViewModel
        return new OutboundNumberEditViewModel((AppPreference) component.appPreference.get(),(DeviceInfoUtil) component.deviceInfoUtil.get(),(LocalRepository) component.localRepository.get(),(CountryRegistry) component.countryUtil.get());

      case 9: // OutboundNumberViewViewModel
        return new OutboundNumberViewViewModel((AppPreference) component.appPreference.get());

      case 10: // PermissionViewModel
        // The only view model given ContactSyncTask. Resolving that task also resolves
        // ForegroundObserver.
        return new PermissionViewModel((ContactSyncTask) component.contactSyncTask.get(),(AppPreference) component.appPreference.get(),(LocalRepository) component.localRepository.get(),(ContactSync) component.contactSync.get());

      case 11: { // SearchResultContactViewModel
        AppApplication application = component.appModule.application;
        Preconditions.checkNotNull(application);
        return new SearchResultContactViewModel(application,(ArrayList) component.list.get(),viewModelComponent.savedStateHandle);
      }

      case 12: { // SettingViewModel
        AppData appData = (AppData) component.appData.get();
        DeviceInfoUtil deviceInfoUtil = (DeviceInfoUtil) component.deviceInfoUtil.get();
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        WebRepository webRepository = (WebRepository) component.webRepository.get();
        AppRepository appRepository = (AppRepository) component.appRepository.get();
        ImageRepository imageRepository = (ImageRepository) component.imageRepository.get();
        CommonImageDao commonImageDao = (CommonImageDao) component.commonImageDao.get();
        // Resolves the Application from the stored context, because SettingViewModel takes the
        // Application type rather than AppApplication.
        Application application = Contexts.getApplication(component.appModule.application);
        Preconditions.checkNotNull(application);
        // The only view model in this factory that receives NotificationHelper.
        return new SettingViewModel(appData,deviceInfoUtil,appPreference,webRepository,appRepository,imageRepository,commonImageDao,application,(NotificationHelper) component.notificationHelper.get());
      }

      case 13: // SplashViewModel
        return new SplashViewModel((AppPreference) component.appPreference.get(),(DeviceInfoUtil) component.deviceInfoUtil.get());

      case 14: // TermsAgreeViewModel
        return new TermsAgreeViewModel();

      case 15: // TermsDetailViewModel
        return new TermsDetailViewModel(viewModelComponent.savedStateHandle);

      case 16: // UsageViewModel
        return new UsageViewModel((LocalRepository) component.localRepository.get(),(CountryRegistry) component.countryUtil.get(),(ContactSync) component.contactSync.get());

      // Unlike case 12, VersionViewModel takes appData first, then deviceInfoUtil and
      // appPreference, regardless of the order in which the locals are fetched.
      case 17: { // VersionViewModel
        AppPreference appPreference = (AppPreference) component.appPreference.get();
        AppData appData = (AppData) component.appData.get();
        DeviceInfoUtil deviceInfoUtil = (DeviceInfoUtil) component.deviceInfoUtil.get();
        return new VersionViewModel(appData,deviceInfoUtil,appPreference);
      }

      // Reached only when a ViewModelFactory was created with an id outside 0–17.
      default: throw new AssertionError(switchId);
    }
  }
}
