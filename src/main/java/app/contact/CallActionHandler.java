/*
 * Packs several unrelated callbacks into one zero-argument Kotlin function object. The int type
 * chosen at construction selects which branch invoke() runs, and payload and target carry the two
 * objects that branch needs, cast to the types it expects. Types 0, 2, 3 and 4 get a ViewModel
 * factory from a lazily obtained store owner and fall back to a fragment's own default factory.
 * Type 1, type 5 and every other value handle an ActionResult from a server call, reading its
 * retCode to either continue the flow or show a dialog. If the type and argument types do not
 * match, invoke() fails with a ClassCastException; construction does not catch it.
 */
package app.contact;

import android.app.Activity;
import app.ui.binding.FourTextBaseBinding;
import app.ui.BaseActivity;
import app.ui.listeners.ClickHandler;
import app.country.CountryEntry;
import app.data.load.ActionResult;
import app.dial.DialFragment;
import app.dial.NavigationAction;
import app.history.check.HistoryFragment;
import app.ui.setting.SettingFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.fenberix.android.common.api.parse.ResultBase;
import com.fenberix.android.common.api.parse.app.ResultCallOutboundReq;
import com.fenberix.android.common.api.parse.app.ResultInstall;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.activity.permission.PermissionActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;
import app.dial.DialConfirmCallback;

import app.dialog.DialogButtonListener;
import app.dialog.DialogHelper;

import app.util.ApplicationUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0, so instances can be passed wherever a Kotlin () -> Any is expected.
 */
public final class CallActionHandler extends Lambda implements Function0 {
    // Selects which of the callbacks in invoke() this instance runs.
    public final int type;
    /**
     * Argument for the chosen branch: the fallback fragment for the factory branches, or an
     * ActionResult for the result branches.
     */
    public final Object payload;
    /**
     * A Lazy store owner for the factory branches; the host DialFragment, PermissionActivity or
     * OutboundNumberEditActivity for the result branches.
     */
    public final Object target;

    /**
     * The parameter order (payload, type, target) differs from the field order; ContactFragment
     * calls it as (this, 0, lazyFragment).
     */
    public CallActionHandler(Object payload, int type, Object target) {
        // Arity 0 matches Function0.
        super(0);
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Shared by the factory branches. It stays null when the owner does not implement
        // HasDefaultViewModelProviderFactory, which sends control straight to the fallback.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // These two stay null when the result data is missing, so showDialog receives null instead
        // of a code.
        Integer installRetCode = null;
        Integer resultRetCode = null;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.type) {
            // ContactFragment's factory callback. Reading the Lazy resolves the owner. The owner's
            // default factory is used when it has a non-null one; otherwise control falls through
            // to the fragment's factory.
            case 0:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) target).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defFactory != null) {
                        return defFactory;
                    }
                }
                // The fallback uses the factory that ContactFragment inherits from
                // BaseHiltFragment.
                return ((ContactFragment) payload).getDefaultViewModelProviderFactory();
            // Outbound-call result for DialFragment. retCode 1 shows the dial guide dialog and
            // -539 shows a permission notice. Any other code, including missing data, shows the
            // activity's generic dialog.
            case 1:
                ActionResult actionResult = (ActionResult) payload;
                ResultBase result = (ResultCallOutboundReq) actionResult.data;
                // retCode is null when data is null, so neither specific branch matches and
                // control reaches the final else.
                Integer retCode = result != null ? Integer.valueOf(result.getRetCode()) : null;
                DialFragment host = (DialFragment) target;
                if (retCode != null && retCode.intValue() == 1) {
                    Context context = host.requireContext();
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                    DialViewModel dialViewModel = host.getViewModel();
                    // Looks up the selected entry in countries. When the entry is null, the text
                    // becomes "+null " followed by rawNumber formatted with the "KR" default.
                    CountryEntry locale = ((CountryEntry) dialViewModel.countryUtil.countries.get(dialViewModel.selectedCountry));
                    // Builds "+<dialCode> <formatted number>"; for example, a dialCode of 82 gives
                    // text that starts with "+82 ".
                    StringBuilder sb = new StringBuilder();
                    sb.append("+");
                    sb.append(locale != null ? locale.dialCode : null);
                    sb.append(' ');
                    sb.append(ApplicationUtil.formatNumber(dialViewModel.rawNumber, locale != null ? locale.isoCode : "KR"));
                    // Built from the host and this result, then passed to the OK button's listener
                    // below.
                    DialConfirmCallback onConfirm = new DialConfirmCallback(host, 24, actionResult);
                    Intrinsics.checkNotNullParameter(sb, "callNumber");
                    // Inflates layout_guide_phone with no parent; its root becomes the dialog's
                    // custom view.
                    FourTextBaseBinding dialog = (FourTextBaseBinding) androidx.databinding.DataBindingUtil.inflate(R.layout.dialog_dial_outbound_notice, inflater, null);
                    Intrinsics.checkNotNullExpressionValue(dialog, "inflate(...)");
                    AlertDialog.Builder normalDialog = new AlertDialog.Builder(context, R.style.DialogLight);
                    normalDialog.setView(dialog.getRoot());
                    // Not cancelable, so back presses and taps outside do not close it; the user
                    // has to use the buttons wired below.
                    normalDialog.setCancelable(false);
                    AlertDialog create = normalDialog.create();
                    Window window3;
                    if (create != null && (window3 = create.getWindow()) != null) {
                        // Full width (MATCH_PARENT, -1) and content height (WRAP_CONTENT, -2).
                        window3.setLayout(-1, -2);
                    }
                    Window window = create.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent and replaces the window's default
                        // background.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // The dialog is shown before its texts and listeners are set; the binding
                    // views are then updated on the visible dialog.
                    create.show();
                    // Puts the built number text between quote characters.
                    dialog.fourthText.setText("“" + ((Object) sb) + "“");
                    // Shows the guide string with the response's dnid, formatted with the fixed
                    // "KR" region, not the selected country.
                    dialog.thirdText.setText(context.getString(R.string.contact_dial_guide, ApplicationUtil.formatNumber(((ResultCallOutboundReq) actionResult.data).getDnid(), "KR")));
                    // secondText is the OK button and firstText is Cancel; both listeners hold the
                    // same dialog instance.
                    DialogButtonListener dialogButtonListener = new DialogButtonListener(onConfirm, null, create, 3);
                    TextView btnOk = dialog.secondText;
                    btnOk.setOnClickListener(dialogButtonListener);
                    ClickHandler onClick = new ClickHandler(5, create);
                    TextView btnCancel = dialog.firstText;
                    btnCancel.setOnClickListener(onClick);
                } else if (retCode != null && retCode.intValue() == -539) {
                    // Branch for retCode -539: a confirm dialog whose button runs a
                    // NavigationAction built on this host.
                    Context context2 = host.requireContext();
                    LayoutInflater inflater2 = host.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");
                    String title = host.getString(R.string.contact_permission_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    NavigationAction navigationAction = new NavigationAction(host, 1);
                    DialogHelper.showConfirm(context2, inflater2, title, host.getString(R.string.contact_permission_info), host.getString(R.string.button_confirm), navigationAction, 1928);
                } else {
                    // Any other outcome shows the activity's dialog with -1. Nothing is shown when
                    // the fragment has no activity reference.
                    BaseActivity baseActivity = host.activity;
                    if (baseActivity != null) {
                        baseActivity.showDialog(-1);
                    }
                }
                // Result branches return Unit, as a Kotlin () -> Unit callback would.
                return unit;
            // Same factory lookup as type 0, falling back to the DialFragment.
            case 2:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) target).getValue();
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner2;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defFactory2 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defFactory2 != null) {
                        return defFactory2;
                    }
                }
                return ((DialFragment) payload).getDefaultViewModelProviderFactory();
            // Same factory lookup, falling back to the HistoryFragment.
            case 3:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) target).getValue();
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner3;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defFactory3 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defFactory3 != null) {
                        return defFactory3;
                    }
                }
                return ((HistoryFragment) payload).getDefaultViewModelProviderFactory();
            // Same factory lookup, falling back to the SettingFragment.
            case 4:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) target).getValue();
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner4;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defFactory4 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defFactory4 != null) {
                        return defFactory4;
                    }
                }
                return ((SettingFragment) payload).getDefaultViewModelProviderFactory();
            // Install result for PermissionActivity. retCode 1 moves on to the splash screen;
            // anything else shows the activity's dialog with the code, or with null when there is
            // no data.
            case 5:
                ActionResult actionResult2 = (ActionResult) payload;
                ResultBase result2 = (ResultInstall) actionResult2.data;
                PermissionActivity host2 = (PermissionActivity) target;
                if (result2 != null && result2.getRetCode() == 1) {
                    Intent intent = new Intent(host2, (Class<?>) SplashViewActivity.class);
                    host2.startActivity(intent);
                    // finish() runs after startActivity, so the permission screen leaves the back
                    // stack and back does not return to it.
                    host2.finish();
                } else {
                    // For example, retCode 0 passes 0 to showDialog, and missing data passes null.
                    ResultInstall resultInstall2 = (ResultInstall) actionResult2.data;
                    if (resultInstall2 != null) {
                        installRetCode = Integer.valueOf(resultInstall2.getRetCode());
                    }
                    host2.showDialog(installRetCode);
                }
                return unit;
            // Every type outside 0 to 5 ends up here: the result of an outbound number edit for
            // OutboundNumberEditActivity.
            default:
                ActionResult actionResult3 = (ActionResult) payload;
                ResultBase result3 = (ResultBase) actionResult3.data;
                OutboundNumberEditActivity host3 = (OutboundNumberEditActivity) target;
                if (result3 != null && result3.getRetCode() == 1) {
                    String msg = host3.getString(R.string.contact_dial_edit_number_success);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    // Cancels any toast still showing, and keeps the new one in host3.toast so the
                    // next success can cancel it.
                    Toast toast = host3.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(host3, msg, 0);
                    host3.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                    // RESULT_OK (-1) is set before finish() so the launching screen receives it.
                    host3.setResult(Activity.RESULT_OK);
                    host3.finish();
                } else {
                    // Same null-or-code rule as the install branch: missing data passes null to
                    // showDialog.
                    ResultBase resultBase2 = (ResultBase) actionResult3.data;
                    if (resultBase2 != null) {
                        resultRetCode = Integer.valueOf(resultBase2.getRetCode());
                    }
                    host3.showDialog(resultRetCode);
                }
                return unit;
        }
    }
}
