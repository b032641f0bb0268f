/*
 * Screen that shows the saved outbound number and opens the editor for it. Two activity-result
 * launchers are registered during construction, each with its own callback. setupViews sets up the
 * app bar and launches the editor through the second launcher straight away when no number is
 * saved. It also observes the view model's one-shot events with an action bound to this activity.
 */
package com.fenberix.android.privorio.ui.activity.setting.outbound;

import com.fenberix.android.privorio.R;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import app.ui.binding.AppbarTextBinding;

import app.ui.listeners.ActivityAction;

import app.country.ui.FunctionObserver;

import kotlin.jvm.internal.Reflection;

import app.outbound.LaunchResultCallback;
import app.outbound.ViewModelProducer;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import listener.ContextListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class OutboundNumberViewActivity extends BaseActivity<AppbarTextBinding> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager. It is
     * created at most once under lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    {
        // Instance initializer that runs during construction, before the viewModel field and the
        // constructor body.
        addOnContextAvailableListener(new ContextListener(this, 17));
    }


    /**
     * Created on first use and cached. The producers supply store, factory and extras, in that
     * order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(OutboundNumberViewViewModel.class),
            new ViewModelProducer(this, 1),
            new ViewModelProducer(this, 0),
            new ViewModelProducer(this, 2)
    );

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * both launchers are registered in the constructor.
     */
    public final ActivityResultLauncher resultLauncher;

    public final ActivityResultLauncher secondResultLauncher;

    public OutboundNumberViewActivity() {

        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LaunchResultCallback(this, 0));
        // Each launcher gets its own callback, so results from the two launches are handled
        // separately.
        this.secondResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LaunchResultCallback(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_outbound_number_view;
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (OutboundNumberViewViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {

        CommonCenterAppbar appbar = ((AppbarTextBinding) getBinding()).appbar;

        appbar.setupActionBar(this, true);

        // Read directly from preferences rather than from phoneNumberData, which holds only the
        // formatted copy.
        String outboundNumber = ((OutboundNumberViewViewModel) viewModel.getValue()).appPreference.getOutboundNumber();
        // Nothing saved yet, so open the editor right away.
        if (outboundNumber == null || outboundNumber.length() == 0) {
            Intent intent = new Intent(this, OutboundNumberEditActivity.class);

            // Happens on every setupViews run that finds no saved number. The editor's result
            // comes back to this launcher's callback.
            this.secondResultLauncher.launch(intent);
        }

        ((OutboundNumberViewViewModel) viewModel.getValue()).resultHolder.observe(this, new FunctionObserver(new ActivityAction(4, this), 2));
    }
}
