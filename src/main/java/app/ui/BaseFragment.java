package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.V_2;
import androidx.fragment.app.u_2;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.factory.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends androidx.databinding.g_2, V extends BaseViewModel> extends u_2 {
    public androidx.databinding.g_2 binding;
    public BaseActivity activity;
    public long lastClickTime;
    public Toast toast;
    public final i4.h_2 loadingDialog;
    public final long debounceDelay;

    public BaseFragment() {
        this.loadingDialog = new i4.h_2(new LazyFactory(3, this));
        this.debounceDelay = 1000L;
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        LayoutInflater inflater = k();
        androidx.databinding.g_2 dataBinding = androidx.databinding.d_2.a(getLayoutId(), inflater, viewGroup);
        Intrinsics.d(dataBinding, "inflate(...)");
        this.binding = dataBinding;
        getBinding().T(this);
        getBinding().V(8, getViewModel());
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            V_2 lifecycleOwner = p();
            lifecycleOwner.d();
            lifecycleOwner.r.a(viewModel);
        }
        return getBinding().e;
    }

    @Override
    public void C() {
        Q = true;
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            V_2 lifecycleOwner = p();
            lifecycleOwner.d();
            lifecycleOwner.r.f(viewModel);
        }
    }

    @Override
    public void I(View view) {
        Intrinsics.e(view, "view");
        setupViews();
    }

    public final T getBinding() {
        T dataBinding = (T) this.binding;
        if (dataBinding != null) {
            return dataBinding;
        }
        Intrinsics.h("dataBinding");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void setupViews();

    public final void showToast(String str) {
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        this.toast = Toast.makeText(N(), str, 0);
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.show();
        }
    }

    @Override
    public void y(d.h_2 context) {
        Intrinsics.e(context, "context");
        super.y(context);
        if (context instanceof BaseActivity) {
            (this.activity = (BaseActivity) context).onFragmentAttached(this);
        }
    }
}
