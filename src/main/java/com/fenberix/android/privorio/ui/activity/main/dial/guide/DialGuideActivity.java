/*
 * Shows the dial guide screen: it inflates activity_main_dial_guide, binds the view model under
 * data-binding variable id 8, and once views are set up reacts to each guideState event of
 * DialGuideViewModel.
 */
package com.fenberix.android.privorio.ui.activity.main.dial.guide;

import com.fenberix.android.privorio.R;
import app.ui.BaseActivity;

import app.ui.listeners.ActivityAction;

import androidx.lifecycle.ViewModelLazy;

import app.country.ui.FunctionObserver;

import app.dial.ActivityProducer;

import com.fenberix.android.privorio.base.BaseViewModel;

import kotlin.jvm.internal.Reflection;

public final class DialGuideActivity extends BaseActivity {
    public final ViewModelLazy dialGuideViewModel$delegate;


    public DialGuideActivity() {
        ActivityProducer factoryLambda = new ActivityProducer(this, 0);
        // ViewModelLazy takes the store, factory and extras producers in that order, so tag 1
        // supplies the store, tag 0 the factory and tag 2 the creation extras; the model is only
        // built on the first getValue.
        this.dialGuideViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DialGuideViewModel.class),
                new ActivityProducer(this, 1), factoryLambda,
                new ActivityProducer(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_dial_guide;
    }

    @Override
    public final Integer getVariableId() {
        return Integer.valueOf(8);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DialGuideViewModel) dialGuideViewModel$delegate.getValue();
    }

    @Override
    public final void setupViews() {
        DialGuideViewModel viewModel = (DialGuideViewModel) this.dialGuideViewModel$delegate.getValue();
        viewModel.guideState.observe(this, new FunctionObserver(new ActivityAction(3, this), 1));
    }
}
