package app.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0_2;

import app.ui.BaseFragment;
import components.GeneratedComponentManager;
import fragmentfix.ContextFix;
import hilt.HiltHelpers;
import host.HostContext;

import com.fenberix.android.privorio.base.BaseViewModel;

public abstract class BaseHiltFragment<T extends androidx.databinding.g_2, V extends BaseViewModel> extends BaseFragment<T,V> implements GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.k_2 componentManager;

    public boolean hasContextFallback;

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public final Context j() { //Generate Context and handles if Context not present -----------------
        if (super.j() == null && !hasContextFallback) {
            return null;
        }

        initComponent();
        return componentManager;
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) { //get LayoutInflater -----------------
        LayoutInflater inflater = super.E(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }


    public final void initComponent(){   //Initialize component context ---------------------------
        if (componentManager == null) {
            Context parentContext = super.j();
            componentManager = new dagger.hilt.android.internal.managers.k_2(parentContext, this);
            hasContextFallback = ContextFix.isDisabled(super.j());
        }
    }

    @Override
    public final Object generatedComponent() { //get Generated Component for injection ---------------------------
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.c();
    }


    @Override
    public final void x(Activity activity) {    //Activity ---------------------------------------------
        Q = true;
        HiltHelpers.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }

    @Override
    public final void y(HostContext context) {  //Context ----------------------------------------------------
        super.y(context);
        initComponent();
        inject();
    }

    private void inject(){
        if(!injected){
            injected = true;
            SettingFragment_GeneratedInjector injector = (SettingFragment_GeneratedInjector) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final d0_2 g() { //Get Custom ViewModelProviderFactory (Hilt) ------------------------
        return HiltHelpers.fragmentFactory(this, super.g());
    }
}
