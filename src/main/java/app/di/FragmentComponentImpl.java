/*
 * Fragment-level component that holds only its two parents, the app component and the view model
 * component. It answers the fragment marker and lifecycle callback interfaces it implements, and
 * creates nothing itself.
 */
package app.di;

import app.contact.ContactMarker;
import app.dial.DialFragmentInjector;
import app.history.check.HistoryCheckMarker;
import app.ui.setting.SettingFragmentMarker;
import app.lifecycle.LifecycleCallbacks;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl implements ContactMarker, DialFragmentInjector, HistoryCheckMarker, SettingFragmentMarker, LifecycleCallbacks, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ViewModelComponentImpl viewModelComponent;

    public FragmentComponentImpl(AppComponent appComponent, ViewModelComponentImpl viewModelComponentImpl) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponentImpl;
    }

    // A fragment's view models are built the same way as its activity's.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
