/*
 * Retained-scope holder that links the app component with a provider of MainThreadChecker objects.
 * The ComponentProviderFactory is wrapped through ProviderCache.provider once, at construction,
 * and self always points back to this instance.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ViewModelModule implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final Provider provider;
    public final ViewModelModule self;

    public ViewModelModule(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.provider = DoubleCheck.provider(new ComponentProviderFactory());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
