/*
 * Shows the emergency screen: a Hilt-injected activity whose EmergencyViewModel is created lazily.
 * setupViews routes three LiveData fields (the call event, the SMS event and the emergency URL) to
 * handlers bound to this activity's lifecycle. Hilt's factory wraps the default ViewModel factory,
 * and the base class takes the layout and the binding variable id from getLayoutId and
 * getVariableId.
 */
package com.fenberix.android.privorio.ui.activity.emergency;

import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import listener.ContextListener;
import app.country.ui.FunctionObserver;

import emergencyui.EmergencyListLambda;
import emergencyui.EmergencyProviderLambda;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

public final class EmergencyActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public EmergencyActivity() {
        super();

        addOnContextAvailableListener(new ContextListener(this, 1));

        // Following ViewModelLazy's argument order, variant 1 supplies the store, variant 0 the
        // factory and variant 2 the creation extras.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(EmergencyViewModel.class),
                new EmergencyProviderLambda(this, 1),
                new EmergencyProviderLambda(this, 0),
                new EmergencyProviderLambda(this, 2)
        );
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Declared as BaseViewModel for the base class, but the value is always an
        // EmergencyViewModel, which setupViews casts to.
        return (EmergencyViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        // ViewModel의 LiveData를 관찰하여 변경 사항 업데이트
        ((EmergencyViewModel) viewModel.getValue()).callEvent.observe(this,
                new FunctionObserver(new EmergencyListLambda(this, 0), 1));

        ((EmergencyViewModel) viewModel.getValue()).emergencyUrl.observe(this,
                new FunctionObserver(new EmergencyListLambda(this, 1), 1));

        ((EmergencyViewModel) viewModel.getValue()).smsEvent.observe(this,
                new FunctionObserver(new EmergencyListLambda(this, 2), 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the component manager at most once, even when two threads
        // ask at the same time.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_emergency;
    }
}
