/*
 * Handles one callback on a MainActivity, choosing the branch by the index fixed at construction
 * and casting the argument to what that branch expects. Index 0 selects a bottom-navigation item,
 * 1 may show an image popup, 2 clears the update flag and dismisses the popup, 3 reloads the
 * common image, 4 reacts to a named event, 5 toggles a badge, and any other index checks a session
 * result. The popup lives in the static DialogHelper.dialog, which branches 1 and 2 share. Branch
 * 1 is gated by hasUpdate, which branch 2 clears and MainActivityAction code 0 sets.
 */
package app.ui.main;

import com.fenberix.android.privorio.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.data.load.ActionResult;
import app.ui.binding.AvatarBaseBinding;
import app.ui.binding.BottomNavBaseBinding;
import app.ui.binding.ImageCardBaseBinding;
import app.ui.InsetsPaddingListener;
import app.dialog.DialogHelper;
import app.ui.dialog.PopupCloseClickListener;
import app.ui.dialog.PopupImageClickListener;

import com.fenberix.android.common.api.parse.ResultBase;
import com.fenberix.android.common.api.parse.app.ResultSessionInfo;
import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyActivity;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.badge.BadgeDrawable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityEventHandler extends Lambda implements Function1 {
    public final int index;
    public final MainActivity activity;

    public MainActivityEventHandler(MainActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Stays null, so a missing session result is reported with no ret code in the default
        // branch.
        Integer noRetCode = null;
        // Filled only in the tablet branch when the popup window exists; otherwise the gravity is
        // left alone.
        WindowManager.LayoutParams params = null;
        Unit unit = Unit.INSTANCE;
        MainActivity act = this.activity;
        switch (this.index) {
            case 0:
                {
                    // A null item id leaves the current selection untouched.
                    Number itemId = (Integer) arg;
                    if (itemId != null) {
                        int intValue = itemId.intValue();
                        ((BottomNavBaseBinding) act.getBinding()).bottomNav.setSelectedItemId(intValue);
                    }
                    return unit;
                }
            case 1:
                {
                    Images images = (Images) arg;
                    Intrinsics.checkNotNull(images);
                    int defaultValue = MainActivity.defaultValue;
                    // The whole popup is skipped while hasUpdate is true, that is after
                    // MainActivityAction code 0 has run and before branch 2 resets the flag.
                    if (!act.getViewModel().hasUpdate) {
                        Object packageInfo;
                        // getPackageInfo throws NameNotFoundException when the package is absent.
                        // The catch turns any throwable into a null packageInfo, so the check below
                        // still runs.
                        // (Here: packageInfo stays null, that is, not installed.)
                        try {
                            packageInfo = act.getPackageManager().getPackageInfo(images.getActionPackage(), 0);
                        } catch (Throwable e) {
                            packageInfo = null;
                        }
                        // The popup is shown only while the promoted package is not installed
                        if (packageInfo == null) {
                            // A boolean resource chooses between the two layouts, image links,
                            // dialog themes and listener codes below.
                            boolean isTablet = act.getResources().getBoolean(R.bool.is_tablet);
                            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                            // The same popupAction serves both layouts; the listeners differ only
                            // by the code 0 or 1 passed to them.
                            MainActivityAction popupAction = act.popupAction;
                            if (isTablet) {
                                LayoutInflater layoutInflater = act.getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                                int sdk = Build.VERSION.SDK_INT;
                                if (sdk > 30) {
                                    WindowMetrics currentWindowMetrics = act.getSystemService(WindowManager.class)
                                            .getCurrentWindowMetrics();
                                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                                    currentWindowMetrics.getBounds().width();
                                } else if (sdk == 30) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                                } else {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                }
                                int initMarker = AvatarBaseBinding.noVariableId;
                                AvatarBaseBinding popupBinding = (AvatarBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                                        2131427406, layoutInflater, null);
                                Intrinsics.checkNotNullExpressionValue(popupBinding, "inflate(...)");
                                ShapeableImageView popupImage = popupBinding.shapedImage;
                                AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.BannerDialog_Tablet);
                                // The tablet layout loads getPadLink() and the phone layout loads
                                // getLink(). A throw while starting the load is caught, so the
                                // dialog is still built and shown without the picture.
                                try {
                                    Glide.with(act).load(images.getPadLink())
                                            .diskCacheStrategy(cacheStrategy).into(popupImage);
                                } catch (Throwable e) {
                                }
                                builder.setView(popupBinding.mRoot);
                                // Not cancelable, so back presses and outside touches leave it
                                // open.
                                builder.setCancelable(false);
                                AlertDialog dialog = builder.create();
                                // Stored in the static field before any setup, so the later steps
                                // and branch 2 all act on this instance. Any earlier reference
                                // held there is replaced.
                                DialogHelper.dialog = dialog;
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // -1 is MATCH_PARENT for both width and height, so the
                                        // window fills the screen.
                                        window.setLayout(-1, -1);
                                    }
                                }
                                // Each step re-reads the static field, which still holds the
                                // dialog just created.
                                Dialog backgroundDialog = DialogHelper.dialog;
                                if (backgroundDialog != null) {
                                    Window window = backgroundDialog.getWindow();
                                    if (window != null) {
                                        // Color 0 is fully transparent, so only the inflated
                                        // layout's own drawing is visible.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                Dialog attributesDialog = DialogHelper.dialog;
                                if (attributesDialog != null) {
                                    Window window = attributesDialog.getWindow();
                                    if (window != null) {
                                        params = window.getAttributes();
                                    }
                                }
                                if (params != null) {
                                    // 17 is Gravity.CENTER; only the tablet layout sets it.
                                    params.gravity = 17;
                                }
                                // An InsetsPaddingListener is attached to the decor view only on
                                // API 35 and above; this layout passes 1 and the phone layout
                                // passes 2.
                                if (Build.VERSION.SDK_INT >= 35) {
                                    Dialog insetsDialog = DialogHelper.dialog;
                                    if (insetsDialog != null) {
                                        Window window = insetsDialog.getWindow();
                                        if (window != null) {
                                            View decorView = window.getDecorView();
                                            if (decorView != null) {
                                                decorView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(1));
                                            }
                                        }
                                    }
                                }
                                Dialog shownDialog = DialogHelper.dialog;
                                if (shownDialog != null) {
                                    // Shown before the click listeners are attached; they are set
                                    // later in this same call.
                                    shownDialog.show();
                                }
                                // A tap on the image hands popupAction the Images data with code
                                // 0, and the close button gets code 0 as well.
                                popupImage.setOnClickListener(new PopupImageClickListener(popupAction, images, 0));
                                PopupCloseClickListener closeListener = new PopupCloseClickListener(popupAction, 0);
                                popupBinding.imageView.setOnClickListener(closeListener);
                            } else {
                                // Phone layout: the same steps as above, but with getLink(), a
                                // different theme, no gravity change and listener code 1.
                                LayoutInflater layoutInflater = act.getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                                int initMarker = ImageCardBaseBinding.noVariableId;
                                ImageCardBaseBinding popupBinding = (ImageCardBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                                        2131427405, layoutInflater, null);
                                Intrinsics.checkNotNullExpressionValue(popupBinding, "inflate(...)");
                                ShapeableImageView popupImage = popupBinding.shapedImage;
                                AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.BannerDialog);
                                try {
                                    Glide.with(act).load(images.getLink())
                                            .diskCacheStrategy(cacheStrategy).into(popupImage);
                                } catch (Throwable e) {
                                }
                                builder.setView(popupBinding.mRoot);
                                builder.setCancelable(false);
                                AlertDialog dialog = builder.create();
                                DialogHelper.dialog = dialog;
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setLayout(-1, -1);
                                    }
                                }
                                Dialog backgroundDialog = DialogHelper.dialog;
                                if (backgroundDialog != null) {
                                    Window window = backgroundDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                if (Build.VERSION.SDK_INT >= 35) {
                                    Dialog insetsDialog = DialogHelper.dialog;
                                    if (insetsDialog != null) {
                                        Window window = insetsDialog.getWindow();
                                        if (window != null) {
                                            View decorView = window.getDecorView();
                                            if (decorView != null) {
                                                decorView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(2));
                                            }
                                        }
                                    }
                                }
                                Dialog shownDialog = DialogHelper.dialog;
                                if (shownDialog != null) {
                                    shownDialog.show();
                                }
                                popupImage.setOnClickListener(new PopupImageClickListener(popupAction, images, 1));
                                PopupCloseClickListener closeListener = new PopupCloseClickListener(popupAction, 1);
                                popupBinding.imageView.setOnClickListener(closeListener);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // Cleared before dismissing, so the next branch-1 call may show the popup
                    // again.
                    act.getViewModel().hasUpdate = false;
                    Dialog dialog = DialogHelper.dialog;
                    if (dialog != null) {
                        // The static reference is not cleared after dismissal.
                        dialog.dismiss();
                    }
                    return unit;
                }
            case 3:
                {
                    // Hands off to the view model and returns at once without waiting for a
                    // result.
                    act.getViewModel().loadCommonImage();
                    return unit;
                }
            case 4:
                {
                    // The action string is read from first and the payload from second. Both are cast
                    // without checks, so first must be a String.
                    Pair event = (Pair) arg;
                    String action = (String) event.getFirst();
                    int hashCode = action.hashCode();
                    Object data = event.getSecond();
                    // The switch picks a case by String.hashCode, and each case then confirms with
                    // equals, so a different action that shares a hash reaches break. Unknown
                    // actions do nothing.
                    switch (hashCode) {
                        case -1996380463:
                            {
                                if (!action.equals("update_compulsion")) {
                                    break;
                                }
                                LayoutInflater layoutInflater = act.getLayoutInflater();
                                String message = act.getString(R.string.update_force_message);
                                String primaryText = act.getString(R.string.common_update);
                                String secondaryText = act.getString(R.string.common_cancel);
                                // With code 2, accept() opens the store page and finishes the
                                // activity, and run() also finishes it, so neither callback path
                                // keeps the activity open.
                                MainActivityAction callback = new MainActivityAction(act, 2);
                                Intrinsics.checkNotNull(layoutInflater);
                                Intrinsics.checkNotNull(message);
                                // Both update prompts use the same two button texts and the same
                                // 1672 argument; only the message and the callback code differ.
                                DialogHelper.showDialog(act, layoutInflater, message, secondaryText, primaryText,
                                        callback, 1672);
                                break;
                            }
                        case -838846263:
                            {
                                if (!action.equals("update")) {
                                    break;
                                }
                                LayoutInflater layoutInflater = act.getLayoutInflater();
                                String message = act.getString(R.string.update_message);
                                String primaryText = act.getString(R.string.common_update);
                                String secondaryText = act.getString(R.string.common_cancel);
                                // With code 1, accept() opens the store page but run() does
                                // nothing, so the activity stays open on the run() path.
                                MainActivityAction callback = new MainActivityAction(act, 1);
                                Intrinsics.checkNotNull(layoutInflater);
                                Intrinsics.checkNotNull(message);
                                DialogHelper.showDialog(act, layoutInflater, message, secondaryText, primaryText,
                                        callback, 1672);
                                break;
                            }
                        case 1629013393:
                            {
                                if (!action.equals("emergency")) {
                                    break;
                                }
                                // The payload is cast to String and passed unchanged as the URL
                                // extra, even when it is null.
                                Intent intent = new Intent(act, EmergencyActivity.class);
                                intent.putExtra("ARGS_EMERGENCY_URL", (String) data);
                                act.startActivity(intent);
                                break;
                            }
                        case 1984153269:
                            {
                                if (!action.equals("service")) {
                                    break;
                                }
                                LayoutInflater layoutInflater = act.getLayoutInflater();
                                String text = (String) data;
                                // A null payload becomes an empty message, and no secondary text
                                // is passed, unlike the update prompts.
                                String message = text == null ? "" : text;
                                String primaryText = act.getString(R.string.common_ok);
                                // Code 3 falls under MainActivityAction's defaults: run() does
                                // nothing and accept() finishes the activity.
                                MainActivityAction callback = new MainActivityAction(act, 3);
                                Intrinsics.checkNotNull(layoutInflater);
                                DialogHelper.showDialog(act, layoutInflater, message, null, primaryText, callback,
                                        1688);
                                break;
                            }
                        default:
                            break;
                    }
                    return unit;
                }
            case 5:
                {
                    Boolean visible = (Boolean) arg;
                    // The badge belongs to the navigation item with this id. The same flag is
                    // written to both H fields of badge.s before setVisible is called.
                    BadgeDrawable badge = ((BottomNavBaseBinding) act.getBinding()).bottomNav.getOrCreateBadge(R.id.navigation_setting);
                    Intrinsics.checkNotNull(visible);
                    badge.setVisible(visible, false);
                    return unit;
                }
            default:
                {
                    ActionResult result = (ActionResult) arg;
                    // Only ordinal 0 of result.status is checked; other statuses never show an
                    // error.
                    if (result.status.ordinal() == 0) {
                        ResultBase info = (ResultSessionInfo) result.data;
                        // No data, or any retCode other than 1, shows an error: retCode 0 is shown
                        // as 0, and null data is shown with a null code.
                        if (info == null || info.getRetCode() != 1) {
                            act.showDialog(info != null ? Integer.valueOf(info.getRetCode()) : noRetCode);
                        }
                    }
                    return unit;
                }
        }
    }
}
