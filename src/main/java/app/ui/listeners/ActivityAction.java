/*
 * Bundles many unrelated one-argument callbacks into a single Function1: kind, fixed at
 * construction, picks the branch, and arg holds the object that branch acts on, cast to whatever
 * that kind expects. Kinds 0 and 1 are handled in the outer switch, 2 through 7 in the inner one,
 * and every other kind falls to the terms-page branch. Side-effect branches return Unit, while
 * kinds 1 and 6 return a String. DelayedLaunch holds an instance of this class and passes it, with
 * the value it was invoked with, to a DelayedActionCoroutine.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import app.api.call.WebDataSource;
import app.splash.SplashRedirectCoroutine;
import app.ui.binding.TermsDetailBindingBase;
import app.util.AppUtils;

import callbacks.ButtonCallback;

import kotlin.collections.AbstractCollection;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactActivity;
import com.fenberix.android.privorio.ui.activity.main.dial.guide.DialGuideActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewActivity;
import com.fenberix.android.privorio.ui.activity.setting.version.VersionActivity;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;
import com.fenberix.android.privorio.ui.activity.terms.TermsAgreeActivity;
import com.fenberix.android.privorio.ui.activity.terms.TermsDetailActivity;

import contactsearch.ContactAdapter;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.dialog.DialogHelper;

import kotlin.jvm.functions.Function1;

import android.view.View.OnClickListener;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import util.ConcatHelper;

public final class ActivityAction extends Lambda implements Function1 {
    /**
     * Branch selector; an arg of the wrong type for its kind fails with ClassCastException on the
     * first invoke, not at construction.
     */
    public final int kind;
    public final Object arg;

    public ActivityAction(int kind, Object arg) {
        // Arity 1 for the Kotlin Lambda base, matching the single value invoke receives.
        super(1);
        this.kind = kind;
        this.arg = arg;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Forwards the clicked view to the wrapped OnClickListener; a null view throws
                // before the listener runs.
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                ((OnClickListener) arg).onClick(it);
                return unit;
            case 1:
                IntRange range = (IntRange) value;
                Intrinsics.checkNotNullParameter(range, "it");
                // Kotlin's range substring takes start through endInclusive, so for arg "calling"
                // and range 1..3 the result is "all".
                return StringsKt.substring((String) arg, range);
            default:
                Unit result = Unit.INSTANCE;
                switch (kind) {
                    case 2:
                        List list = (List) value;
                        SearchResultContactActivity searchResultContactActivity = (SearchResultContactActivity) arg;
                        ((ContactAdapter) searchResultContactActivity.adapter$delegate.getValue()).submitList(list);
                        return result;
                    case 3:
                        Unit guideEvent = (Unit) value;
                        ((DialGuideActivity) arg).finish();
                        return result;
                    case 4:
                        Unit editEvent = (Unit) value;
                        OutboundNumberViewActivity outboundNumberViewActivity = (OutboundNumberViewActivity) arg;
                        Intent intent = new Intent(outboundNumberViewActivity, OutboundNumberEditActivity.class);
                        // Launched through the activity's result launcher rather than
                        // startActivity, so the edit screen's result returns to whatever callback
                        // that launcher was registered with.
                        outboundNumberViewActivity.resultLauncher.launch(intent);
                        return result;
                    case 5:
                        Unit versionEvent = (Unit) value;
                        VersionActivity versionActivity = (VersionActivity) arg;
                        Uri parse = Uri.parse("market://details?id=" + versionActivity.getPackageName());
                        versionActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                        return result;
                    case 6:
                        // Element renderer for a collection's toString: an element that is the
                        // collection itself prints as a marker instead of recursing forever, and
                        // anything else, null included, goes through String.valueOf.
                        return value == ((AbstractCollection) arg) ? "(this Collection)" : String.valueOf(value);
                    case 7:
                        Integer route = (Integer) value;
                        SplashViewActivity splashViewActivity = (SplashViewActivity) arg;
                        // Route 3 shows the forced-update dialog, route 2 sends the user to the
                        // terms agreement, and null or any other value starts
                        // SplashRedirectCoroutine on the main dispatcher.
                        if (route != null && route.intValue() == 3) {
                            LayoutInflater layoutInflater = splashViewActivity.getLayoutInflater();
                            String message = splashViewActivity.getString(R.string.update_force_message);
                            String primaryText = splashViewActivity.getString(R.string.common_update);
                            String secondaryText = splashViewActivity.getString(R.string.common_cancel);
                            SplashViewActivity splashViewActivity2 = (SplashViewActivity) arg;
                            ButtonCallback buttonCallback = new ButtonCallback(26, splashViewActivity2);
                            // Both strings come from platform getters; these checks throw
                            // NullPointerException rather than pass null into the dialog.
                            Intrinsics.checkNotNull(layoutInflater);
                            Intrinsics.checkNotNull(message);
                            // The cancel text is passed before the update text; keep that order in
                            // step with the helper's parameters, and the dialog's buttons answer
                            // through the ButtonCallback bound to this activity.
                            DialogHelper.show(splashViewActivity2, layoutInflater, message, secondaryText, primaryText, buttonCallback, 1672);
                        } else {
                            if (route != null && route.intValue() == 2) {
                                splashViewActivity.startActivity(new Intent(splashViewActivity, TermsAgreeActivity.class));
                                // Finishing the splash removes it from the back stack, so Back
                                // from the terms screen does not return here.
                                splashViewActivity.finish();
                            } else {
                                kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
                                // The scope is created fresh with its own job rather than taken
                                // from the activity, so the coroutine is not cancelled when the
                                // activity is destroyed.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashRedirectCoroutine(splashViewActivity, null));
                            }
                        }
                        return result;
                    default:
                        Integer termsPage = (Integer) value;
                        TermsDetailActivity termsDetailActivity = (TermsDetailActivity) arg;
                        // Only page 1 loads the terms of service; null or any other number loads
                        // the privacy page, so a caller passing 0 or 2 gets privacy.
                        if (termsPage == null || termsPage.intValue() != 1) {
                            TermsDetailBindingBase titleBinding = (TermsDetailBindingBase) termsDetailActivity.getBinding();
                            String privacyTitle = termsDetailActivity.getString(R.string.terms_privacy_title);
                            titleBinding.appBar.setTitle(privacyTitle);
                            TermsDetailBindingBase termsDetailBindingBase = (TermsDetailBindingBase) termsDetailActivity.getBinding();
                            WebDataSource webDataSource = termsDetailActivity.webDataSource;
                            if (webDataSource == null) {
                                // webDataSource is a late-initialized property; reading it before
                                // assignment throws UninitializedPropertyAccessException, so the
                                // throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("webDataSource");
                                throw null;
                            }
                            // Builds a form-encoded body of the shape
                            // languageCd=<code>&appCd=...&deviceOs=..., with the language taken
                            // from the provider at click time, and encodes it as UTF-8 bytes.
                            byte[] bytes = ConcatHelper.concat("languageCd=", webDataSource.languageProvider.get(), "&appCd=YOUR_APP_CODE&deviceOs=AT0001").getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            // postUrl sends the bytes as the POST body; the address first passes
                            // through AppUtils.serverUrl before the WebView loads it.
                            termsDetailBindingBase.webView.postUrl(AppUtils.serverUrl("https://app1.terms-host.example:8443/portal/view/privacy"), bytes);
                        } else {
                            TermsDetailBindingBase titleBinding2 = (TermsDetailBindingBase) termsDetailActivity.getBinding();
                            String termsTitle = termsDetailActivity.getString(R.string.terms_service_title);
                            titleBinding2.appBar.setTitle(termsTitle);
                            TermsDetailBindingBase termsDetailBindingBase2 = (TermsDetailBindingBase) termsDetailActivity.getBinding();
                            WebDataSource webDataSource2 = termsDetailActivity.webDataSource;
                            if (webDataSource2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webDataSource");
                                throw null;
                            }
                            // Same body as the privacy branch; only the title and the page path
                            // differ.
                            byte[] bytes2 = ConcatHelper.concat("languageCd=", webDataSource2.languageProvider.get(), "&appCd=YOUR_APP_CODE&deviceOs=AT0001").getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                            termsDetailBindingBase2.webView.postUrl(AppUtils.serverUrl("https://app1.terms-host.example:8443/portal/view/terms"), bytes2);
                        }
                        return result;
                }
        }
    }
}
