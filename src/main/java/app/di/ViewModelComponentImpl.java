/*
 * Dagger Hilt component for the view model scope. It links the app-wide component with the
 * ViewModelModule and answers the many marker interfaces it implements. Its one method lists the
 * fully qualified names of the eighteen view models it knows and turns them into an immutable set.
 * It passes that set to ViewModelFactories, together with a second ViewModelFactories built from
 * the app component and the module.
 */
package app.di;

import app.country.ui.CountryMarker;
import app.component.ComponentMarker;
import app.ui.main.MainMarker;
import contactsearch.ContactSearchMarker;
import app.emergency.EmergencyMarker;
import app.notice.NoticeMarker;
import app.outbound.OutboundEditMarker;
import app.outbound.OutboundViewMarker;
import app.permission.PermissionMarker;
import app.usage.UsageMarker;
import app.terms.TermsAgreeMarker;
import app.terms.TermsDetailMarker;
import app.lifecycle.LifecycleMarker;
import privorio.version.UpdateMarker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelComponentImpl implements CountryMarker, ComponentMarker, MainMarker, ContactSearchMarker, EmergencyMarker, NoticeMarker, OutboundEditMarker, OutboundViewMarker, PermissionMarker, UpdateMarker, UsageMarker, TermsAgreeMarker, TermsDetailMarker, LifecycleMarker, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ViewModelModule activityRetainedComponent;
    public final AppComponent appComponent;
    /**
     * Always this same instance, assigned first in the constructor.
     */
    public final ViewModelComponentImpl componentImpl;

    public ViewModelComponentImpl(AppComponent appComponent, ViewModelModule viewModelModule) {
        this.componentImpl = this;
        this.appComponent = appComponent;
        this.activityRetainedComponent = viewModelModule;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Capacity 18 matches the entries below. Adding a view model means adding its name here; a
        // larger count only turns the capacity into a hint.
        ArrayList<String> arrayList = new ArrayList<>(18);
        arrayList.add("com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.CopyBaseViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.country.CountryViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.emergency.EmergencyViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.main.MainViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.setting.notice.NoticeViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.permission.PermissionViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.splash.SplashViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.terms.TermsAgreeViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.terms.TermsDetailViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.setting.usage.UsageViewModel");
        arrayList.add("com.fenberix.android.privorio.ui.activity.setting.version.VersionViewModel");
        // The set is chosen by size: an empty list gives emptySet, one name gives a singleton, and
        // more go into an unmodifiable HashSet, which drops duplicates and any order. With the
        // eighteen names above, the third branch is always taken.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet(arrayList)), new ViewModelCBuilder(this.appComponent, this.activityRetainedComponent));
    }

    // The fragment component of a Hilt fragment of this activity.
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(appComponent, ViewModelComponentImpl.this);
            }
        };
    }
}
