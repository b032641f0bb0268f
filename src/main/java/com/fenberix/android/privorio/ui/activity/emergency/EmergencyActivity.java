package com.fenberix.android.privorio.ui.activity.emergency;

import E4.y_2;

import app.ui.BaseActivity;

import countryui.ContextCallback;
import app.country.ui.FunctionObserver;

import emergencyui.EmergencyListLambda;
import emergencyui.EmergencyProviderLambda;

import android.app.Activity;

import androidx.lifecycle.d0_2;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import e4.b;

import runtime.Reflection;

public final class EmergencyActivity extends BaseActivity implements b {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final y_2 viewModel;

    public EmergencyActivity() {
        super();

        this.j(new ContextCallback(this, 1));

        viewModel = new y_2(
                Reflection.a(EmergencyViewModel.class),
                new EmergencyProviderLambda(this, 1),
                new EmergencyProviderLambda(this, 0),
                new EmergencyProviderLambda(this, 2)
        );
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (EmergencyViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        // ViewModel의 LiveData를 관찰하여 변경 사항 업데이트
        ((EmergencyViewModel) viewModel.getValue()).callEvent.e(this,
                new FunctionObserver(new EmergencyListLambda(this, 0), 1));

        ((EmergencyViewModel) viewModel.getValue()).emergencyUrl.e(this,
                new FunctionObserver(new EmergencyListLambda(this, 1), 1));

        ((EmergencyViewModel) viewModel.getValue()).smsEvent.e(this,
                new FunctionObserver(new EmergencyListLambda(this, 2), 1));
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final d0_2 g() {
        return M4.d_2.x(this, super.g());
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
