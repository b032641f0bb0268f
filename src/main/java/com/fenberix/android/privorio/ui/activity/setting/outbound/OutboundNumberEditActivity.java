/*
 * Edit screen for the outbound number. This Hilt activity binds its layout to a lazily created
 * OutboundNumberEditViewModel and sets up the app bar. It then routes each one-shot result event
 * from the view model to a callback bound to this activity. The view model fills in the number
 * itself when it is constructed, so this activity only wires up views and the event observer.
 */
package com.fenberix.android.privorio.ui.activity.setting.outbound;

import com.fenberix.android.privorio.R;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import app.ui.binding.AppbarButtonEditTextBinding;

import app.country.ui.FunctionObserver;

import kotlin.jvm.internal.Reflection;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import app.outbound.ActivityCallback;
import app.outbound.ActivityProducer;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import listener.ContextListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class OutboundNumberEditActivity extends BaseActivity<AppbarButtonEditTextBinding> implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // inner check prevents a second instance.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so that the @HiltViewModel class can be
        // built with its injected constructor.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    {
        // Runs during construction, after componentManager and lock are initialized and before the
        // viewModel field.
        addOnContextAvailableListener(new ContextListener(this, 16));
    }


    /**
     * Created on the first getValue() and cached after that. The producers supply store, factory
     * and extras, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(OutboundNumberEditViewModel.class),
            new ActivityProducer(this, 2),
            new ActivityProducer(this, 1),
            new ActivityProducer(this, 3)
    );

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_outbound_number_edit;
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (OutboundNumberEditViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {

        CommonCenterAppbar appbar = ((AppbarButtonEditTextBinding) getBinding()).appbar;

        appbar.setupActionBar(this, true);

        ((OutboundNumberEditViewModel) viewModel.getValue()).resultHolder.observe(this, new FunctionObserver(new ActivityCallback(this, 1), 8));

    }
}
