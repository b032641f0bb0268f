/*
 * Retained-scope holder that links the app component with a provider of MainThreadChecker objects.
 * The ComponentProviderFactory is wrapped through ProviderCache.provider once, at construction,
 * and self always points back to this instance.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.app.Activity;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ViewModelModule implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final Provider provider;
    public final ViewModelModule self;

    public ViewModelModule(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.provider = DoubleCheck.provider(new ComponentProviderFactory());
    }

    // The activity component of an activity of this retained scope.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ViewModelComponentImpl(appComponent, ViewModelModule.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
