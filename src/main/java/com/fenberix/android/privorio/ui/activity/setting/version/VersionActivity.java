/*
 * Shows the app's version page and reacts to events that VersionViewModel posts on
 * appVersionStore. The view model is resolved lazily through Hilt's activity factory on first
 * access. The component manager is created once, under a lock, for injection.
 */
package com.fenberix.android.privorio.ui.activity.setting.version;

import com.fenberix.android.privorio.R;
import app.ui.listeners.ActivityAction;

import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import app.ui.binding.VersionBaseBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import listener.ContextListener;

import app.country.ui.FunctionObserver;

import event.SingleLiveEvent;

import privorio.version.VersionValueSupplier;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class VersionActivity extends BaseActivity
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread published.
     */
    public volatile ActivityComponentManager componentManager;

    public final ViewModelLazy viewModel;

    public final Object lock = new Object();
    public boolean injected = false;

    public VersionActivity() {
        addOnContextAvailableListener(new ContextListener(this, 10));
        VersionValueSupplier factoryProducer = new VersionValueSupplier(this, 0);
        // Nothing is built here. ViewModelLazy resolves the view model on first access, using the
        // producers in the order store, factory, then creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VersionViewModel.class), new VersionValueSupplier(this, 1), factoryProducer, new VersionValueSupplier(this, 2));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Declared as the base type, but the lazy is keyed to VersionViewModel, so setupViews can
        // cast the same value back.
        return (VersionViewModel) viewModel.getValue();
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_version;
    }

    @Override
    public final void setupViews() {
        CommonCenterAppbar appbar =
                ((VersionBaseBinding) getBinding()).appbar;

        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");

        int defaultStyleAttr = CommonCenterAppbar.DEFAULT_STYLE_ATTR;

        appbar.setupActionBar(this, true);

        // Observe events
        VersionViewModel viewModel = (VersionViewModel) this.viewModel.getValue();
        SingleLiveEvent event =
                viewModel.appVersionStore;

        ActivityAction actionHandler = new ActivityAction(5, this);

        FunctionObserver observer2 = new FunctionObserver(actionHandler, 3);

        // The observation is bound to this activity's lifecycle, so LiveData drops the observer
        // when the activity is destroyed.
        event.observe(this, observer2);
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

        // Wraps the default factory with Hilt's activity factory so that VersionViewModel can
        // receive its injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
