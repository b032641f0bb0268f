/*
 * Gives a fragment Hilt component wiring. The host context is wrapped by FragmentComponentManager
 * on attach, and the component is built lazily and only once. getContext and the layout inflater
 * both hand out the wrapped context. The view model factory is routed through Hilt's default
 * fragment factory, which SettingFragment's lazy view model lookup uses.
 */
package app.ui.setting;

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

public abstract class BaseHiltFragment<T extends androidx.databinding.ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T,V> implements GeneratedComponentManager<Object> {

    /**
     * Wrapped context; it stays null until initComponent runs from onAttach or getContext.
     */
    public android.content.ContextWrapper componentManager;

    public boolean hasContextFallback;

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public final Context getContext() { //Generate Context and handles if Context not present -----------------
        // After detach super.getContext() is null. The wrapper is still returned only when
        // hasContextFallback was set; otherwise the result is null, as for an unattached fragment.
        if (super.getContext() == null && !hasContextFallback) {
            return null;
        }

        initComponent();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { //get LayoutInflater -----------------
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflation gets a clone of the inflater bound to a Hilt wrapper, so inflated views
        // see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final void initComponent(){   //Initialize component context ---------------------------
        // Runs once; later calls keep the first wrapper, which is why onAttach checks that the
        // activity has not changed.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() { //get Generated Component for injection ---------------------------
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Activity activity) {    //Activity ---------------------------------------------
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity than the one its wrapper was built from.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }

    @Override
    public final void onAttach(Context context) {  //Context ----------------------------------------------------
        super.onAttach(context);
        initComponent();
        inject();
    }

    private void inject(){
        // The flag makes injection happen once, even though both onAttach overloads call it.
        if(!injected){
            injected = true;
            SettingFragmentMarker injector = (SettingFragmentMarker) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() { //Get Custom ViewModelProviderFactory (Hilt) ------------------------
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
