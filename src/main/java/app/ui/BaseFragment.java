/*
 * Gives fragments the same data-binding setup as BaseActivity, tied to the fragment's view
 * lifecycle. onCreateView inflates the layout, binds the view model and registers it on the view
 * lifecycle owner; onViewCreated then calls setupViews, and onDestroyView removes the observer.
 * onAttach links the fragment to a hosting BaseActivity.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.factory.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends androidx.databinding.ViewDataBinding, V extends BaseViewModel> extends Fragment {
    public androidx.databinding.ViewDataBinding binding;
    /**
     * Set only in onAttach when the host is a BaseActivity; otherwise it stays null.
     */
    public BaseActivity activity;
    public long lastClickTime;
    public Toast toast;
    public final kotlin.Lazy loadingDialog;
    public final long debounceDelay;

    public BaseFragment() {
        this.loadingDialog = kotlin.LazyKt.lazy(new LazyFactory(3, this));
        this.debounceDelay = 1000L;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is only null-checked; inflation uses the fragment's own
        // getLayoutInflater().
        LayoutInflater inflater = getLayoutInflater();
        androidx.databinding.ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.inflate(getLayoutId(), inflater, viewGroup);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(...)");
        this.binding = dataBinding;
        getBinding().setLifecycleOwner(this);
        // Unlike BaseActivity, the view model always goes into variable id 8 rather than an id
        // chosen by the subclass.
        getBinding().setVariable(8, getViewModel());
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // The view lifecycle owner, not the fragment, is used so the observer follows each
            // view that is created and destroyed while the fragment instance lives on.
            lifecycleOwner.getLifecycle().addObserver(viewModel);
        }
        return getBinding().mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            lifecycleOwner.getLifecycle().removeObserver(viewModel);
        }
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
    }

    public final T getBinding() {
        T dataBinding = (T) this.binding;
        if (dataBinding != null) {
            return dataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void setupViews();

    public final void showToast(String message) {
        Toast toast = this.toast;
        if (toast != null) {
            // Cancelling the previous toast keeps rapid calls from queueing several messages.
            toast.cancel();
        }
        this.toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT);
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.show();
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            (this.activity = (BaseActivity) context).onFragmentAttached(this);
        }
    }
}
