package app.notice;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dialog.LoadingDialog;
import app.ui.BaseActivity;

/**
 * The notice page's web client: the loading dialog that the screen shows before posting closes
 * once the page has loaded, or when it fails to load.
 */
public final class ActivityWebViewClient extends WebViewClient {
    public final BaseActivity activity;
    public final int kind;

    public ActivityWebViewClient(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideLoading();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        hideLoading();
    }

    private void hideLoading() {
        LoadingDialog dialog = (LoadingDialog) activity.loadingDialog.getValue();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
