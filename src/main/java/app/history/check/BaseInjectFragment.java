/*
 * Builds one dependency component per fragment and uses it to fill HistoryFragment's countryUtil
 * field, at most once per instance. generatedComponent() creates componentManager lazily under componentLock, so
 * concurrent callers share one manager. Both attach paths, onAttach(Activity) and onAttach(Context), call initComponentManager and
 * then inject. initComponentManager stores a ContextWrapper built from super.getContext() and this. getContext() hands out that
 * stored ContextWrapper, while onGetLayoutInflater() gives each inflater clone its own new ContextWrapper.
 */
package app.history.check;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.country.CountryRegistry;
import app.di.FragmentComponentImpl;
import app.ui.BaseFragment;

import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt entry point base for {@link HistoryFragment}: owns the fragment's component manager
 * and the context wrapper handed out by {@link #getContext()}.
 */
public abstract class BaseInjectFragment<T extends androidx.databinding.ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public BaseInjectFragment() {
    }

    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a fully constructed manager published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // The injected flag makes repeated attach calls harmless, since only the first one writes
        // countryUtil.
        if (!injected) {
            injected = true;
            // The value from the singleton component's provider is written straight into the
            // HistoryFragment field, so this path relies on the instance being a HistoryFragment.
            HistoryCheckMarker injector = ((HistoryCheckMarker) (generatedComponent()));
            ((HistoryFragment) this).countryUtil = (CountryRegistry) ((FragmentComponentImpl) injector).appComponent.countryUtil.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context componentContext = this.componentContext;
        // The condition holds on a first attach, when componentContext is still null, or when the
        // stored wrapper resolves back to the same activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        initComponentManager();
        inject();
    }

    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInitialized keeps this result so that getContext() can still return the wrapper after
            // super.getContext() has become null.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextInitialized is false.
        // Otherwise it may create componentContext itself before returning it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Whether or not the Fragment has injected members.
    public boolean injected;

    // When set, getContext() keeps returning the wrapped context even after the base context is gone.
    public boolean contextInitialized;
}
