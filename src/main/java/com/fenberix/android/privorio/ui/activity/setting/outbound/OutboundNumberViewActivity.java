package com.fenberix.android.privorio.ui.activity.setting.outbound;

import app.lifecycle.LazyViewModel;

import app.ui.BaseActivity;

import app.ui.binding.AppbarTextBinding;

import app.ui.listeners.ActivityAction;

import app.observer.ActionObserver;

import app.jvm.ClassReferences;

import app.outbound.LaunchResultCallback;
import app.outbound.ViewModelProducer;

import android.content.Intent;

import androidx.activity.result.d_2;
import androidx.fragment.app.H_2;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class OutboundNumberViewActivity extends BaseActivity<AppbarTextBinding> {

    public final LazyViewModel viewModel = new LazyViewModel(
            ClassReferences.getOrCreateKotlinClass(OutboundNumberViewViewModel.class),
            new ViewModelProducer(this, 1),
            new ViewModelProducer(this, 0),
            new ViewModelProducer(this, 2)
    );

    public final d_2 resultLauncher;

    public final d_2 secondResultLauncher;

    public OutboundNumberViewActivity() {

        this.resultLauncher = (d_2) l(new H_2(2), new LaunchResultCallback(this, 0));
        this.secondResultLauncher = (d_2) l(new H_2(2), new LaunchResultCallback(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return 2131427378;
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

        String outboundNumber = ((OutboundNumberViewViewModel) viewModel.getValue()).appPreference.getOutboundNumber();
        // Nothing saved yet, so open the editor right away.
        if (outboundNumber == null || outboundNumber.length() == 0) {
            Intent intent = new Intent(this, OutboundNumberEditActivity.class);

            this.secondResultLauncher.a(intent);
        }

        ((OutboundNumberViewViewModel) viewModel.getValue()).resultHolder.e(this, new ActionObserver(new ActivityAction(4, this), 2));
    }
}
