/*
 * Supplies the view models of one ViewModel scope. The constructor creates one ViewModelFactory
 * per view model type, all sharing the parent AppComponent and this component's SavedStateHandle.
 * getHiltViewModelMap exposes those factories keyed by fully qualified class name.
 * HiltViewModelFactory looks up the requested class name in that map and calls get() on the
 * matching provider. These providers are not wrapped in DoubleCheck, so each get() builds a new
 * view model while the application-scoped dependencies stay shared.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Passed only to the Country, Emergency, SearchResultContact and TermsDetail view models (cases
   * 2, 4, 11 and 15 in ViewModelFactory).
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each stored factory creates a new view model on every get(). Nothing in this component caches
   * the result.
   */
  public final ViewModelFactory contactViewModelProvider;

  public final ViewModelFactory copyBaseViewModelProvider;

  public final ViewModelFactory countryViewModelProvider;

  public final ViewModelFactory dialViewModelProvider;

  public final ViewModelFactory emergencyViewModelProvider;

  public final ViewModelFactory historyViewModelProvider;

  public final ViewModelFactory mainViewModelProvider;

  public final ViewModelFactory noticeViewModelProvider;

  public final ViewModelFactory outboundNumberEditViewModelProvider;

  public final ViewModelFactory outboundNumberViewViewModelProvider;

  public final ViewModelFactory permissionViewModelProvider;

  public final ViewModelFactory searchResultContactViewModelProvider;

  public final ViewModelFactory settingViewModelProvider;

  public final ViewModelFactory splashViewModelProvider;

  public final ViewModelFactory termsAgreeViewModelProvider;

  public final ViewModelFactory termsDetailViewModelProvider;

  public final ViewModelFactory usageViewModelProvider;

  public final ViewModelFactory versionViewModelProvider;

  /**
   * Each number must match that class's case in ViewModelFactory.get(). Since the map stores these
   * through raw casts, a wrong number would still compile and would hand back the wrong view model
   * type at runtime.
   */
  public ViewModelComponent(AppComponent appComponent, ViewModelModule viewModelModule,
      SavedStateHandle savedStateHandle) {
    this.savedStateHandle = savedStateHandle;
    this.contactViewModelProvider = new ViewModelFactory(appComponent, this, 0);
    this.copyBaseViewModelProvider = new ViewModelFactory(appComponent, this, 1);
    this.countryViewModelProvider = new ViewModelFactory(appComponent, this, 2);
    this.dialViewModelProvider = new ViewModelFactory(appComponent, this, 3);
    this.emergencyViewModelProvider = new ViewModelFactory(appComponent, this, 4);
    this.historyViewModelProvider = new ViewModelFactory(appComponent, this, 5);
    this.mainViewModelProvider = new ViewModelFactory(appComponent, this, 6);
    this.noticeViewModelProvider = new ViewModelFactory(appComponent, this, 7);
    this.outboundNumberEditViewModelProvider = new ViewModelFactory(appComponent, this, 8);
    this.outboundNumberViewViewModelProvider = new ViewModelFactory(appComponent, this, 9);
    this.permissionViewModelProvider = new ViewModelFactory(appComponent, this, 10);
    this.searchResultContactViewModelProvider = new ViewModelFactory(appComponent, this, 11);
    this.settingViewModelProvider = new ViewModelFactory(appComponent, this, 12);
    this.splashViewModelProvider = new ViewModelFactory(appComponent, this, 13);
    this.termsAgreeViewModelProvider = new ViewModelFactory(appComponent, this, 14);
    this.termsDetailViewModelProvider = new ViewModelFactory(appComponent, this, 15);
    this.usageViewModelProvider = new ViewModelFactory(appComponent, this, 16);
    this.versionViewModelProvider = new ViewModelFactory(appComponent, this, 17);
  }

  // The view models this component builds, by class name (the keys HiltViewModelFactory looks up).
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // An initial capacity of 32 holds all 18 entries without rehashing, since the default 0.75
    // load factor puts the resize threshold at 24.
    Map<String, Provider<ViewModel>> map = new HashMap<>(32);
    // Keys must equal each view model's fully qualified class name exactly, or that class cannot
    // be resolved through this map. For example, ui plus "main.MainViewModel" gives
    // com.fenberix.android.privorio.ui.activity.main.MainViewModel.
    String ui = "com.fenberix.android.privorio.ui.activity.";
    // The raw (Provider) cast is needed because ViewModelFactory implements the raw Provider type,
    // which does not match Provider<ViewModel>.
    map.put(ui + "main.contact.ContactViewModel", (Provider) contactViewModelProvider);
    map.put(ui + "CopyBaseViewModel", (Provider) copyBaseViewModelProvider);
    map.put(ui + "country.CountryViewModel", (Provider) countryViewModelProvider);
    map.put(ui + "main.dial.DialViewModel", (Provider) dialViewModelProvider);
    map.put(ui + "emergency.EmergencyViewModel", (Provider) emergencyViewModelProvider);
    map.put(ui + "main.history.HistoryViewModel", (Provider) historyViewModelProvider);
    map.put(ui + "main.MainViewModel", (Provider) mainViewModelProvider);
    map.put(ui + "setting.notice.NoticeViewModel", (Provider) noticeViewModelProvider);
    map.put(ui + "setting.outbound.OutboundNumberEditViewModel", (Provider) outboundNumberEditViewModelProvider);
    map.put(ui + "setting.outbound.OutboundNumberViewViewModel", (Provider) outboundNumberViewViewModelProvider);
    map.put(ui + "permission.PermissionViewModel", (Provider) permissionViewModelProvider);
    map.put(ui + "main.dial.contact.SearchResultContactViewModel", (Provider) searchResultContactViewModelProvider);
    map.put(ui + "main.setting.SettingViewModel", (Provider) settingViewModelProvider);
    map.put(ui + "splash.SplashViewModel", (Provider) splashViewModelProvider);
    map.put(ui + "terms.TermsAgreeViewModel", (Provider) termsAgreeViewModelProvider);
    map.put(ui + "terms.TermsDetailViewModel", (Provider) termsDetailViewModelProvider);
    map.put(ui + "setting.usage.UsageViewModel", (Provider) usageViewModelProvider);
    map.put(ui + "setting.version.VersionViewModel", (Provider) versionViewModelProvider);
    // Wrapped as unmodifiable so callers cannot add, remove or replace entries in the returned
    // map.
    return Collections.unmodifiableMap(map);
  }
}
