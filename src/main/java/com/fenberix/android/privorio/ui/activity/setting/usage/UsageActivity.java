/*
 * Shows one month's usage history in a pull-to-refresh list and asks the view model's repository
 * for the matching records. The view model is resolved lazily through Hilt's factory. setupViews
 * wires the RecyclerView, the refresh layout and the scroll dispatcher, then observes the view
 * model's month label and usage summary. search builds a request from the repository, the view
 * model's lastIndex and the digits of the month label. It then observes the LiveData that
 * LiveDataFactory returns; success and failure go through handlers bound to the view model. The
 * Hilt component manager is created once, on first demand, under a lock.
 */
package com.fenberix.android.privorio.ui.activity.setting.usage;

import com.fenberix.android.privorio.R;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import app.ui.binding.UsageBinding;

import app.ui.scroll.ScrollDispatcher;

import listener.ContextListener;

import app.country.ui.FunctionObserver;

import refresh.RefreshListener;

import dagger.hilt.internal.GeneratedComponentManager;

import usage.ActivityCallback;
import usage.UsageActivityProducer;
import usage.UsageErrorHandler;
import usage.UsageState;
import usage.UsageStateFactory;
import usage.UsageSuccessHandler;

import kotlin.Lazy;

import app.livedata.LiveDataFactory;

import app.api.call.HistoryUsedRequest;

import app.resultflow.LocalRepository;
import app.resultflow.OutboundCallUsedForwarder;
import app.resultflow.OutboundCallUsedSyncForwarder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class UsageActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_FILTER = 0;

    /**
     * Built by the factory on the first getValue and reused after that, so setupViews and any
     * later read share one UsageState instance.
     */
    public final Lazy adapter;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread published.
     */
    public volatile ActivityComponentManager componentManager;

    public final ScrollDispatcher scrollListener;

    public final ViewModelLazy viewModel;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    public final RefreshListener refreshListener;

    public UsageActivity() {
        addOnContextAvailableListener(new ContextListener(this, 9));
        UsageActivityProducer factoryProducer = new UsageActivityProducer(this, 1);
        // Nothing is built here. ViewModelLazy resolves the view model on the first getValue,
        // taking the producers in the order store, factory, then creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UsageViewModel.class), new UsageActivityProducer(this, 2), factoryProducer, new UsageActivityProducer(this, 3));

        adapter = kotlin.LazyKt.lazy(UsageStateFactory.INSTANCE);
        refreshListener = new RefreshListener(8, this);
        scrollListener = new ScrollDispatcher(1, this);
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_usage;
    }

    @Override
    public final void setupViews() {
        CommonCenterAppbar appbar = (
                (UsageBinding) getBinding()).appbar;

        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");

        int defaultStyleAttr = CommonCenterAppbar.DEFAULT_STYLE_ATTR;

        appbar.setupActionBar(this, true);

        UsageBinding binding = (UsageBinding) getBinding();

        // Reading the lazy here creates the adapter if it does not exist yet.
        UsageState adapter = (UsageState) this.adapter.getValue();

        // Stable ids may only be switched on while no observers are registered
        if (!adapter.hasObservers()) {

            adapter.setHasStableIds(true);


            UsageState adapterValue = (UsageState) this.adapter.getValue();

            RecyclerView recyclerView = binding.usageList;

            // Attaching the adapter registers the RecyclerView as its observer. A second run of
            // setupViews on the same adapter would therefore reach the exception branch.
            recyclerView.setAdapter(adapterValue);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));


            recyclerView.addOnScrollListener(scrollListener);


            // With no item animator, rows update in place without change animations.
            recyclerView.setItemAnimator(null);

            recyclerView.setAnimation(null);
            UsageBinding binding1 = (UsageBinding) getBinding();
            RefreshListener refreshListener = this.refreshListener;
            binding1.refreshLayout.setOnRefreshListener(refreshListener);

            // Observe month label updates
            MutableLiveData monthLabel =
                    getViewModel().monthLabel;
            ActivityCallback observer = new ActivityCallback(this, 1);
            monthLabel.observe(this, new FunctionObserver(observer, 9));

            // Observe usage summary updates
            MutableLiveData usageSummary =
                    getViewModel().usageSummary;
            ActivityCallback usageObserver = new ActivityCallback(this, 2);
            usageSummary.observe(this, new FunctionObserver(usageObserver, 9));
        } else {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
    }

    /**
     * Requests usage for the month held in monthLabel. With isRefresh true, the view model is
     * reset first, which clears cached items, the detail values and lastIndex, so the request
     * starts from an empty index. Otherwise the current lastIndex is sent unchanged.
     */
    public final void search(boolean isRefresh) {
        if (isRefresh) {
            UsageViewModel vm = getViewModel();
            vm.setSearchQuery("", true); // Clear query on refresh
        }

        UsageViewModel viewModel = getViewModel();

        Object value = viewModel.monthLabel.getValue();

        // Throws if the label is null. The view model's constructor sets it to a formatted month,
        // so it holds a value here.
        Intrinsics.checkNotNull(value);

        String text = (String) value;
        StringBuilder sb = new StringBuilder();
        // Keeps only the digits, so a yyyy.MM label becomes its six digits without the dot, and an
        // empty label gives an empty filter.
        for (int i = 0; i < text.length(); i++) {
            char element = text.charAt(i);
            if (Character.isDigit(element)) sb.append(element);
        }
        String filterTo = sb.toString();

        Intrinsics.checkNotNullExpressionValue(filterTo, "filterTo(StringBuilder(), predicate).toString()");

        String lastIndex = viewModel.lastIndex;

        UsageSuccessHandler pass1 = new UsageSuccessHandler(viewModel, null);

        UsageErrorHandler pass2 = new UsageErrorHandler(viewModel, null);

        LocalRepository repository = viewModel.appRepository;

        // Dereferences the repository so that a null one fails here, before the request is built.
        repository.getClass();

        Intrinsics.checkNotNullParameter(lastIndex, "lastIndex");


        HistoryUsedRequest request = new HistoryUsedRequest(repository, lastIndex, filterTo, null, 1);

        OutboundCallUsedForwarder protocol = new OutboundCallUsedForwarder(pass1, null);

        OutboundCallUsedSyncForwarder transport = new OutboundCallUsedSyncForwarder(pass2, null);

        // Each call creates and observes a new LiveData, and each observer is tied to this
        // activity's lifecycle.
        MutableLiveData result = LiveDataFactory.create(request, protocol, transport);

        ActivityCallback observer = new ActivityCallback(this, 0);
        result.observe(this, new FunctionObserver(observer, 9));
    }

    @Override
    public final UsageViewModel getViewModel() {
        return (UsageViewModel) viewModel.getValue();
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked creation: the check inside the lock stops two threads that both passed
        // the outer check from building two managers.
        if (componentManager == null) {
            Object $obj;
            $obj = lock;

            synchronized ($obj) {

                if (componentManager != null) {
                } else {
                    componentManager = new ActivityComponentManager((Activity) this);
                }

            }

        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the default factory with Hilt's activity factory so that view models with injected
        // constructor parameters, such as UsageViewModel, can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
