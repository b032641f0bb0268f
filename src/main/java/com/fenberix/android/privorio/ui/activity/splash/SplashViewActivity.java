/*
 * Chooses the launch destination from stored preferences and the installed version code, then
 * passes that choice to a handler through LiveData. setupViews first observes the view model's
 * startTarget and then sets it, so the observer receives the value computed there once the
 * activity is active. The view model comes lazily from Hilt's factory, and the component manager
 * is created once under a lock.
 */
package com.fenberix.android.privorio.ui.activity.splash;

import app.ui.listeners.ActivityAction;

import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import listener.ContextListener;

import app.country.ui.FunctionObserver;

import splash.SplashActivityProducer;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.internal.Reflection;

import prefs.AppPreference;

public final class SplashViewActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final ViewModelLazy viewModel;

    public final int __variableId__ = 8;

    public final Object lock = new Object();

    public boolean injected = false;

    public SplashViewActivity() {
        addOnContextAvailableListener(new ContextListener(this, 11));

        SplashActivityProducer factoryProducer = new SplashActivityProducer(this, 0);
        // ViewModelLazy resolves the view model on first access, using the producers in the order
        // store, factory, then creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashActivityProducer(this, 1), factoryProducer, new SplashActivityProducer(this, 2));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SplashViewModel) viewModel.getValue();
    }

    @Override
    public final Integer getVariableId() {
        return __variableId__;
    }

    @Override
    public final int getLayoutId() {
        return -1;
    }

    @Override
    public final void setupViews() {
        ((SplashViewModel) viewModel.getValue()).startTarget.observe(this, new FunctionObserver(new ActivityAction(7, this), 4));

        SplashViewModel value = (SplashViewModel) viewModel.getValue();
        MutableLiveData startTarget = value.startTarget;
        // Worked case: a stored forceUpdateVersion of 12 against version code 10 gives 3, whatever
        // the registration state. With nothing stored, the force value is 0, so for a positive
        // version code the result turns on IS_REGISTER, which defaults to false and gives 2.
        AppPreference appPreference = value.appPreference;

        // 3: forced update, 2: not registered yet, 1: regular start
        startTarget.setValue(appPreference.preferences.getInt("forceUpdateVersion", 0) > value.deviceInfo.getVersionCode() ? Integer.valueOf(3)
                : !appPreference.preferences.getBoolean("IS_REGISTER", false) ? Integer.valueOf(2) : Integer.valueOf(1));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked creation: the check inside the lock stops two threads that both passed
        // the outer check from building two managers.
        if (componentManager == null) {
            Object $obj;
            $obj = lock;

            synchronized ($obj) {

                if (componentManager != null) {
                } else {
                    componentManager = new ActivityComponentManager((Activity) this);
                }

            }

        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the default factory with Hilt's activity factory so that SplashViewModel can
        // receive its injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
