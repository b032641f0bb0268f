package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.component.GeneratedComponent;
import app.viewmodel.ViewModelBuilder;

public final class ViewModelComponent implements ViewModelBuilder, GeneratedComponent {
  public final SavedStateHandle savedStateHandle;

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
}
