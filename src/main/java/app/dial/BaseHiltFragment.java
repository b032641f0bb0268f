/*
 * Base for DialFragment that sets up a Hilt component lazily and injects it once. Context requests
 * through j go via ensureComponentManager, which builds the k_2 wrapper and records contextReady a
 * single time. getComponent creates the g_2 holder on first use. x and y share the injected flag,
 * so whichever attach path runs first fetches the DialFragmentInjector and the other returns
 * early.
 */
package app.dial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0_2;

import app.host.HostActivity;
import app.inject.ComponentHolder;
import app.inject.context.ContextFixFlags;
import app.inject.util.InjectUtils;
import app.ui.BaseFragment;

import com.fenberix.android.privorio.base.BaseViewModel;

public abstract class BaseHiltFragment<T extends androidx.databinding.g_2, V extends BaseViewModel> extends BaseFragment<T, V> implements ComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.g_2 component;
    /**
     * Guards the double-checked creation in getComponent; component is volatile so a thread
     * skipping the lock still sees a fully built holder.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.j(), this);
            // Computed once, together with the manager, from the base context present at that
            // moment.
            this.contextReady = ContextFixFlags.isFixDisabled(super.j());
        }
    }

    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.component.c();
    }

    @Override
    public final d0_2 g() {
        return InjectUtils.wrapFactory(this, super.g());
    }

    @Override
    public final Context j() {
        // With no base context and contextReady false, callers get null instead of a wrapper.
        if (super.j() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void x(Activity activity) {
        this.Q = true;
        dagger.hilt.android.internal.managers.k_2 wrapper = this.componentManager;
        boolean valid = true;
        // A wrapper built for one activity must not be reused with another, so checkState rejects
        // a second attach to a different activity with the given message.
        if (wrapper != null && dagger.hilt.android.internal.managers.g_2.b(wrapper) != activity) {
            valid = false;
        }
        InjectUtils.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DialFragmentInjector injector = (DialFragmentInjector) getComponent();
        DialFragment fragment = (DialFragment) this;
        // getClass on the cast component throws if getComponent returned null, and the cast itself
        // throws if the component is not a DialFragmentInjector.
        injector.getClass();
    }

    @Override
    public final void y(HostActivity activity) {
        super.y(activity);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DialFragmentInjector injector = (DialFragmentInjector) getComponent();
        DialFragment fragment = (DialFragment) this;
        injector.getClass();
    }
}
