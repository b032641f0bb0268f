/*
 * Shows the country list screen: a Hilt-injected activity that puts one lazily created
 * CountryAdapter into a sticky-header RecyclerView and redraws it from three LiveData fields of
 * CountryViewModel. The constructor only wires lazy holders and a context listener. setupViews
 * runs once the binding exists, builds the list and registers the observers against the activity's
 * lifecycle. getDefaultViewModelProviderFactory wraps the default factory with Hilt's, and
 * getVariableId and getLayoutId give the base class the binding variable and the layout.
 */
package com.fenberix.android.privorio.ui.activity.country;

import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import listener.ContextListener;
import app.country.ui.CountryAdapter;
import app.country.ui.CountryListLambda;
import app.country.ui.CountryProviderLambda;
import app.country.ui.FunctionObserver;
import app.country.ui.TouchActionListener;

import app.ui.binding.CountryBindingBase;


import androidx.lifecycle.ViewModelProvider;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.brandongogetap.stickyheaders.StickyLayoutManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import com.brandongogetap.stickyheaders.StickyHeaderPositioner;

import kotlin.jvm.internal.Reflection;

import android.app.Activity;

public final class CountryActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int NONE;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final int viewType;
    public final Lazy adapter;

    static {
        NONE = 0;
    }

    public CountryActivity () {
        super();

        addOnContextAvailableListener(new ContextListener(this, 0));

        // Lazy, so both uses in setupViews (the layout manager and setAdapter) get the same
        // adapter instance.
        adapter = kotlin.LazyKt.lazy(new CountryProviderLambda(this, 0));

        // Following androidx ViewModelLazy's parameter order, variant 2 supplies the
        // ViewModelStore, variant 1 the factory and variant 3 the creation extras; the ViewModel
        // itself is built on the first getValue call.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CountryViewModel.class),
                new CountryProviderLambda(this,2),
                new CountryProviderLambda(this,1),
                new CountryProviderLambda(this,3)
        );

        viewType = 8;
    }

    @Override
    public final void setupViews() {
        // 상단바 세팅
        CommonCenterAppbar appBar = ((CountryBindingBase) getBinding()).appBar;
        appBar.setupActionBar(this, true);

        StickyLayoutManager layoutManager = new StickyLayoutManager((CountryAdapter) adapter.getValue());
        // The elevation is set on the manager and, when the positioner already exists, on its
        // cached value too, so both hold 5.
        layoutManager.headerElevation = 5;
        StickyHeaderPositioner positioner = layoutManager.positioner;
        if (positioner != null) {
            positioner.cachedElevation = 5;
        }

        ((CountryBindingBase) getBinding()).recyclerView.setHasFixedSize(true);
        ((CountryBindingBase) getBinding()).recyclerView.setLayoutManager(layoutManager);
        ((CountryBindingBase) getBinding()).recyclerView.setAdapter((CountryAdapter) adapter.getValue());
        ((CountryBindingBase) getBinding()).recyclerView.setOnTouchListener(new TouchActionListener(0, this));

        // Each observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is active and is removed when the activity is destroyed.
        getViewModel().rateData.observe(this, new FunctionObserver(new CountryListLambda(this, 0), 0));
        getViewModel().loadingState.observe(this, new FunctionObserver(new CountryListLambda(this, 1), 0));
        getViewModel().filteredCountries.observe(this, new FunctionObserver(new CountryListLambda(this, 2), 0));

    }

    @Override
    public final CountryViewModel getViewModel() {
        return (CountryViewModel) viewModel.getValue();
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
        return viewType;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_country;
    }
}
