/*
 * Hilt support base for fragments. It wraps the fragment's context and layout inflater in a
 * FragmentContextWrapper, creates the FragmentComponentManager lazily, and runs the injection step
 * on attach. getContext() and both onAttach overloads go through injectIfNeeded, so the wrapper is
 * built once on first use and then reused. The injected flag makes the injection step run only
 * once, whichever onAttach overload arrives first.
 */
package app.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Returned by getContext(); null until injectIfNeeded first runs.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * volatile so that the double-checked creation in generatedComponent() gives other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach call; later calls skip injection.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment in place of the plain base
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void injectIfNeeded() {
        // Built only once; contextReady is computed from the same base context at that moment.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // e4.b
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids synchronizing after creation, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; otherwise the
        // wrapper is created if needed and returned instead of the base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Hilt injection step: resolves the injector and checks that this is a ContactFragment.
        ContactMarker injector = (ContactMarker) generatedComponent();
        ContactFragment fragment = (ContactFragment) this;
        // getClass() throws NullPointerException if generatedComponent() returned null.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Follows the same once-only injection as the Activity overload, without the activity
        // check.
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ContactMarker injector = (ContactMarker) generatedComponent();
        ContactFragment fragment = (ContactFragment) this;
        injector.getClass();
    }
}
