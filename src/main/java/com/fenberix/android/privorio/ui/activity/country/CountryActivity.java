package com.fenberix.android.privorio.ui.activity.country;

import E4.y_2;

import app.ui.BaseActivity;

import countryui.ContextCallback;
import app.country.ui.CountryAdapter;
import app.country.ui.CountryListLambda;
import app.country.ui.CountryProviderLambda;
import app.country.ui.FunctionObserver;
import app.country.ui.TouchActionListener;

import app.ui.binding.CountryBindingBase;

import app.util.WrappedValue;

import androidx.lifecycle.d0_2;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.brandongogetap.stickyheaders.StickyLayoutManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import e4.b;

import i4.h_2;

import o1.d_2;

import runtime.Reflection;

import android.app.Activity;

public final class CountryActivity extends BaseActivity implements b {
    public static final int NONE;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final y_2 viewModel;
    public final int viewType;
    public final h_2 adapter;
    public final WrappedValue helper;

    static {
        NONE = 0;
    }

    public CountryActivity () {
        super();

        j(new ContextCallback(this, 0));

        helper = new WrappedValue(27, this);
        adapter = new h_2(new CountryProviderLambda(this, 0));

        viewModel = new y_2(
                Reflection.a(CountryViewModel.class),
                new CountryProviderLambda(this,2),
                new CountryProviderLambda(this,1),
                new CountryProviderLambda(this,3)
        );

        viewType = 8;
    }

    @Override
    public final void setupViews() {
        // 상단바 세팅
        CommonCenterAppbar appBar = ((CountryBindingBase) getBinding()).appbar;
        appBar.setupActionBar(this, true);

        StickyLayoutManager layoutManager = new StickyLayoutManager((CountryAdapter) adapter.getValue());
        layoutManager.I = 5;
        d_2 positioner = layoutManager.E;
        if (positioner != null) {
            positioner.j = 5;
        }

        ((CountryBindingBase) getBinding()).recyclerView.setHasFixedSize(true);
        ((CountryBindingBase) getBinding()).recyclerView.setLayoutManager(layoutManager);
        ((CountryBindingBase) getBinding()).recyclerView.setAdapter((CountryAdapter) adapter.getValue());
        ((CountryBindingBase) getBinding()).recyclerView.setOnTouchListener(new TouchActionListener(0, this));

        getViewModel().rateData.e(this, new FunctionObserver(new CountryListLambda(this, 0), 0));
        getViewModel().loadingState.e(this, new FunctionObserver(new CountryListLambda(this, 1), 0));
        getViewModel().filteredCountries.e(this, new FunctionObserver(new CountryListLambda(this, 2), 0));

    }

    @Override
    public final CountryViewModel getViewModel() {
        return (CountryViewModel) viewModel.getValue();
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
        return viewType;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_country;
    }
}
