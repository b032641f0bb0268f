/*
 * Shows a terms page in a WebView on BaseActivity: the overrides supply the layout, the binding
 * variable id 8 and the view model. setupViews sets up the app bar, enables JavaScript, keeps page
 * loads inside the WebView, and observes the view model's page LiveData with an ActivityAction
 * that loads the chosen page. The Hilt component is created lazily on first use, and the view
 * model factory is the default one wrapped by Hilt's.
 */
package com.fenberix.android.privorio.ui.activity.terms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.api.call.WebDataSource;
import app.country.ui.FunctionObserver;
import app.ui.BaseActivity;
import app.ui.binding.TermsDetailBindingBase;
import app.ui.listeners.ActivityAction;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

import listener.ContextListener;

/**
 * Shows the terms of use (CURRENT_PAGE 1) or the privacy policy (2): ActivityAction's page case
 * sets the title and POSTs the page request to the terms host.
 */
public final class TermsDetailActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile makes double-checked locking in generatedComponent work: a thread that sees a
     * non-null manager also sees it fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public final ViewModelLazy viewModel;

    public WebDataSource webDataSource;

    public TermsDetailActivity() {
        // Registered in the constructor so that it runs once the activity's context becomes
        // available, during onCreate.
        addOnContextAvailableListener(new ContextListener(this, 13));
        // Created lazily from this activity's store, factory and extras, and reused on later
        // getValue calls.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TermsDetailViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_terms_detail;
    }

    @Override
    public final Integer getVariableId() {
        // The view-model variable id that the bindings' setVariable accepts.
        return 8;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (TermsDetailViewModel) viewModel.getValue();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void setupViews() {
        // The binding exists only after BaseActivity has inflated the layout, so this cast relies
        // on setupViews running after that.
        TermsDetailBindingBase binding = (TermsDetailBindingBase) getBinding();
        binding.appBar.setupActionBar(this, true);
        WebView webView = binding.webView;
        // JavaScript is turned on so that pages needing scripts can render.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links and redirects load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        ((TermsDetailViewModel) viewModel.getValue()).page.observe(this, new FunctionObserver(new ActivityAction(8, this), 8));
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
        // Wraps the default factory with Hilt's, so TermsDetailViewModel is created with its
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
