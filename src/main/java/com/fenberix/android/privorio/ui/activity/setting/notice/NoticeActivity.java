/*
 * Notice screen that shows server-hosted content in a WebView. setupViews shows the loading state,
 * sets up the app bar, enables JavaScript and overview-mode loading, and installs a chrome client
 * and an activity-bound page client. It then POSTs form-style parameters built from the injected
 * data source's language and country providers. webDataSource is field-injected and dereferenced
 * in setupViews, so injection must happen before setupViews runs.
 */
package com.fenberix.android.privorio.ui.activity.setting.notice;

import com.fenberix.android.privorio.R;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import app.ui.binding.AppbarWebViewBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Reflection;


import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.api.call.WebDataSource;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import app.notice.ActivityWebViewClient;
import app.notice.ActivityProducer;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import listener.ContextListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.nio.charset.Charset;

import javax.inject.Inject;

@AndroidEntryPoint
public final class NoticeActivity extends BaseActivity<AppbarWebViewBinding> implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent. Volatile so the unlocked first check sees a
     * fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check stops two threads that both saw null from
        // creating two managers.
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
        // Instance initializers run in textual order, so this listener is registered after
        // componentManager and lock are set and before viewModel is built.
        addOnContextAvailableListener(new ContextListener(this, 15));
    }


    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(NoticeViewModel.class),
            new ActivityProducer(this, 1),
            new ActivityProducer(this, 0),
            new ActivityProducer(this, 2)
    );

    /**
     * setupViews reads its languageProvider and countryProvider, so this field must be injected by
     * then.
     */
    @Inject
    public WebDataSource webDataSource;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_notice;
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (NoticeViewModel) viewModel.getValue();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void setupViews() {
        // The loading state is shown before the WebView is configured and the request is sent.
        showLoading();

        CommonCenterAppbar appbar = ((AppbarWebViewBinding) getBinding()).appbar;

        appbar.setupActionBar(this, true);

        WebView webView = ((AppbarWebViewBinding) getBinding()).webView;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Page events go to a client created with this activity.
        webView.setWebViewClient(new ActivityWebViewClient(this, 0));

        // The body is key=value pairs joined by &. Only the language and country values vary, and
        // they are inserted exactly as the providers return them.
        String postData = ((((("languageCd=" + webDataSource.languageProvider.getLanguageCd()) + "&appCd=YOUR_APP_CODE") +
                "&deviceOs=AT0001") + "&locationCountry=") + webDataSource.countryProvider.getLocalCountry());
        Charset charset = kotlin.text.Charsets.UTF_8;
        // postUrl takes the body as bytes, so the string is encoded as UTF-8 first.
        byte[] bytes = postData.getBytes(charset);

        ((AppbarWebViewBinding) getBinding()).webView.postUrl(AppUtils.serverUrl("https://app1.service.example:8443/customer/view/notice"), bytes);

    }
}
