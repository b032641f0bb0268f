/*
 * Base for DialFragment that sets up a Hilt component lazily and injects it once. Context requests
 * through getContext go via ensureComponentManager, which builds the context wrapper and records contextReady a
 * single time. generatedComponent creates the FragmentComponentManager holder on first use. The two onAttach overloads share the injected flag,
 * so whichever attach path runs first fetches the DialFragmentInjector and the other returns
 * early.
 */
package app.dial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.fenberix.android.privorio.base.BaseViewModel;

public abstract class BaseHiltFragment<T extends androidx.databinding.ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager component;
    /**
     * Guards the double-checked creation in getComponent; component is volatile so a thread
     * skipping the lock still sees a fully built holder.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the manager, from the base context present at that
            // moment.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, callers get null instead of a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        boolean valid = true;
        // A wrapper built for one activity must not be reused with another, so checkState rejects
        // a second attach to a different activity with the given message.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DialFragmentInjector injector = (DialFragmentInjector) generatedComponent();
        DialFragment fragment = (DialFragment) this;
        // getClass on the cast component throws if getComponent returned null, and the cast itself
        // throws if the component is not a DialFragmentInjector.
        injector.getClass();
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DialFragmentInjector injector = (DialFragmentInjector) generatedComponent();
        DialFragment fragment = (DialFragment) this;
        injector.getClass();
    }
}
