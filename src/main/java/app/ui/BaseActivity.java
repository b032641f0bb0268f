/*
 * Provides a shared base for screens that inflate a data-bound layout, attach a view model and
 * show common dialogs. onCreate sets the layout, binds the content children, gives the binding
 * this activity as lifecycle owner and the view model as a variable, registers the view model as a
 * lifecycle observer and only then calls setupViews; onDestroy unregisters it. showDialog routes
 * error codes to a callback, while showLoading, launchInScope and the back handling are shared
 * helpers. appPreference and appDatabase are not assigned here and must be set before code that
 * reads them runs.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;

import app.callback.DialogCallback;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialog;
import app.factory.LazyFactory;
import app.handler.DialogHandler;
import prefs.AppPreference;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends androidx.databinding.ViewDataBinding> extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT = 0;
    public androidx.databinding.ViewDataBinding binding;
    /**
     * Set to the current wall-clock time on every showLoading call, even when the dialog is
     * already visible.
     */
    public long lastShowTime;
    public Toast toast;
    /**
     * Left null by this class; ResetPreferencesJob reads this and appDatabase and throws if either
     * is still unset.
     */
    public AppPreference appPreference;
    public AppDatabase appDatabase;
    /**
     * The dialog is built on first getValue, so an activity that never calls showLoading never
     * creates it.
     */
    public final kotlin.Lazy loadingDialog;
    public final long debounceDelay;
    public final DialogCallback retryAction;
    public final DialogHandler errorAction;

    public BaseActivity() {
        this.loadingDialog = kotlin.LazyKt.lazy(new LazyFactory(2, this));
        this.debounceDelay = 1000L;
        this.retryAction = new DialogCallback(8);
        this.errorAction = new DialogHandler(15, this);
    }

    /**
     * Passes -1, which matches none of the special codes in showDialog and so takes its plain
     * branch with no callback.
     */
    public static void showGenericError(BaseActivity baseActivity) {
        baseActivity.showDialog(Integer.valueOf(-1));
    }

    public void onFragmentAttached(BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
    }

    /**
     * The six codes in the outer test get errorAction, -545 and -542 get no callback, -900 gets
     * retryAction, and any other code gets no callback and is shown as its value, or -1 when null.
     * Example: -542 passes the outer test, fails the second and reaches DialogHelper.show with a
     * null callback and last argument 56.
     */
    public final void showDialog(Integer num) {
        if ((num == null || num.intValue() != -500) && (num == null || num.intValue() != -502)
                && (num == null || num.intValue() != -515) && (num == null || num.intValue() != -530)
                && (num == null || num.intValue() != -531) && (num == null || num.intValue() != -544)) {
            if ((num == null || num.intValue() != -545) && (num == null || num.intValue() != -542)) {
                if (num == null || num.intValue() != -900) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    DialogHelper.show(this, layoutInflater, num != null ? num.intValue() : -1, null, 56);
                } else {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    DialogHelper.show(this, layoutInflater, num, this.retryAction, 48);
                }
            } else {
                LayoutInflater layoutInflater = getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                DialogHelper.show(this, layoutInflater, num, null, 56);
            }
        } else {
            // These codes get the dialog handler bound to this activity
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            DialogHelper.show(this, layoutInflater, num, this.errorAction, 48);
        }
    }

    /**
     * Updating lastShowTime before the isShowing check keeps it current on repeated calls; the
     * check stops a second show of a dialog already on screen.
     */
    public final void showLoading() {
        this.lastShowTime = System.currentTimeMillis();
        kotlin.Lazy dialogHolder = this.loadingDialog;
        if (((LoadingDialog) dialogHolder.getValue()).isShowing()) {
            return;
        }
        ((LoadingDialog) dialogHolder.getValue()).show();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Result code 0 is Activity.RESULT_CANCELED, so a caller waiting for a result sees a
        // cancel; finish runs instead of the default back behavior.
        setResult(0, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A layout id of -1 skips inflation and binding, leaving binding null so getBinding
        // throws, but the view model is still observed and setupViews still runs.
        if (getLayoutId() != -1) {
            if (Build.VERSION.SDK_INT >= 35) {
                // On API 35 and later the decor view pads its top by the status bar inset and its
                // bottom by the navigation bar inset.
                getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsPaddingListener(0));
            }
            int layoutId = getLayoutId();
            DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
            setContentView(layoutId);
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            int childCount = viewGroup.getChildCount();
            int viewCount = childCount + 0;
            androidx.databinding.ViewDataBinding dataBinding;
            // A single content child is bound directly, several are bound together
            if (viewCount == 1) {
                dataBinding = mapper.getDataBinder(viewGroup.getChildAt(childCount - 1), layoutId);
            } else {
                View[] views = new View[viewCount];
                for (int i = 0; i < viewCount; i++) {
                    views[i] = viewGroup.getChildAt(i + 0);
                }
                dataBinding = mapper.getDataBinder(views, layoutId);
            }
            Intrinsics.checkNotNull(dataBinding);
            this.binding = dataBinding;
            // The lifecycle owner is set before the view model so LiveData expressions observe
            // from the start; executePendingBindings applies them at once so setupViews sees a
            // filled-in layout.
            dataBinding.setLifecycleOwner(this);
            dataBinding.setVariable(getVariableId().intValue(), getViewModel());
            dataBinding.executePendingBindings();
        }
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Lets the view model receive this activity's lifecycle events; onDestroy removes the
            // same observer.
            getLifecycle().addObserver(viewModel);
        }
        setupViews();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the one id checked here is handled, by running onBackPressed and reporting the item
        // consumed; every other item goes to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public final void launchInScope(kotlin.jvm.functions.Function0 action) {
        // The job runs on the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunActionJob(this, action, null));
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate has bound the layout, or always
     * when getLayoutId returned -1.
     */
    public final androidx.databinding.ViewDataBinding getBinding() {
        androidx.databinding.ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            return dataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract BaseViewModel getViewModel();

    public abstract Integer getVariableId();

    public abstract void setupViews();
}
