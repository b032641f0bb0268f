package com.fenberix.android.privorio.ui.activity.setting.outbound;

import app.lifecycle.LazyViewModel;

import app.ui.BaseActivity;

import app.ui.binding.AppbarButtonEditTextBinding;

import app.country.ui.FunctionObserver;

import app.jvm.ClassReferences;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import app.outbound.ActivityCallback;
import app.outbound.ActivityProducer;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class OutboundNumberEditActivity extends BaseActivity<AppbarButtonEditTextBinding> {

    public final LazyViewModel viewModel = new LazyViewModel(
            ClassReferences.getOrCreateKotlinClass(OutboundNumberEditViewModel.class),
            new ActivityProducer(this, 2),
            new ActivityProducer(this, 1),
            new ActivityProducer(this, 3)
    );

    @Override
    public final int getLayoutId() {
        return 2131427377;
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

        ((OutboundNumberEditViewModel) viewModel.getValue()).resultHolder.e(this, new FunctionObserver(new ActivityCallback(this, 1), 8));

    }
}
