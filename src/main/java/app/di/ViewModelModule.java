/*
 * Retained-scope holder that links the app component with a provider of MainThreadChecker objects.
 * The ComponentProviderFactory is wrapped through ProviderCache.provider once, at construction,
 * and self always points back to this instance.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentEntryPoint;
import dagger.hilt.android.internal.managers.RetainedComponentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import caching.ProviderCache;
import provision.ObjectProvider;

public final class ViewModelModule implements ActivityComponentEntryPoint, RetainedComponentEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ObjectProvider provider;
    public final ViewModelModule self;

    public ViewModelModule(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.provider = ProviderCache.provider(new ComponentProviderFactory());
    }
}
