/*
 * Hosts the terms agreement screen on BaseActivity: the overrides supply the layout, the binding
 * variable id 8 and the view model. setupViews ties the view model's navigation and reset events
 * to Step actions. A navigation value opens the screen it names, with its extras; reset opens the
 * permissions screen and closes this one. The Hilt component is created lazily on first use, and
 * the view model factory is the default one wrapped by Hilt's.
 */
package com.fenberix.android.privorio.ui.activity.terms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.country.ui.FunctionObserver;
import app.ui.BaseActivity;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.permission.PermissionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import listener.ContextListener;

/**
 * First screen of a new install: the terms of use and privacy check boxes. A detail link opens
 * TermsDetailActivity on its page; confirm (enabled by the binding once both boxes are checked)
 * goes on to the permissions screen.
 */
public final class TermsAgreeActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile makes double-checked locking in generatedComponent work: a thread that sees a
     * non-null manager also sees it fully built.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor used only while the component manager is first created.
     */
    public final Object lock = new Object();

    public final ViewModelLazy viewModel;

    public TermsAgreeActivity() {
        // Registered in the constructor so that it runs once the activity's context becomes
        // available, during onCreate.
        addOnContextAvailableListener(new ContextListener(this, 12));
        // Created on the first getValue, from this activity's store, factory and creation extras.
        // Later calls return the same instance for as long as the store keeps it.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TermsAgreeViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_terms_agree;
    }

    @Override
    public final Integer getVariableId() {
        // 8 is the view-model variable id that the bindings' setVariable accepts.
        return 8;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (TermsAgreeViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        TermsAgreeViewModel vm = (TermsAgreeViewModel) viewModel.getValue();
        // Observed with this activity as the lifecycle owner, so events arrive only while it is
        // active and the observers go away when it is destroyed.
        vm.navigation.observe(this, new FunctionObserver(new Step(this, 0), 7));
        vm.reset.observe(this, new FunctionObserver(new Step(this, 1), 7));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists yet, so at most one is
        // created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models such as TermsAgreeViewModel are
        // created with their injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** 0: open the chosen detail page; 1: confirm, on to the permissions screen. */
    static final class Step extends Lambda implements Function1 {
        final TermsAgreeActivity activity;
        final int kind;

        Step(TermsAgreeActivity activity, int kind) {
            // 1 is the function's arity, since invoke takes one argument.
            super(1);
            this.activity = activity;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            if (kind == 0) {
                Pair event = (Pair) value;
                // A null navigation value does nothing.
                if (event != null) {
                    // The KClass in the pair is turned into its Java class to build the explicit
                    // intent.
                    Intent intent = new Intent(activity, JvmClassMappingKt.getJavaClass((KClass) event.getFirst()));
                    Bundle extras = (Bundle) event.getSecond();
                    // Extras are optional; without them the detail screen opens with a bare
                    // intent.
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    activity.startActivity(intent);
                }
            } else {
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                // Finishing removes the terms screen from the back stack, so Back from the
                // permissions screen does not return to it.
                activity.finish();
            }
            return Unit.INSTANCE;
        }
    }
}
