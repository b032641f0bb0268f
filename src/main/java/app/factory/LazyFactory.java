package app.factory;

import app.dialog.LoadingDialog;
import app.ui.BaseActivity;
import app.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds a lazily created object for its owner, with kind choosing what: kind 2 is the loading
 * dialog of a BaseActivity, kind 3 the loading dialog of a BaseFragment (on its context).
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return new LoadingDialog((BaseActivity) this.owner);
            case 3:
                return new LoadingDialog(((BaseFragment) this.owner).requireContext());
            default:
                throw new IllegalStateException("no lazy value of kind " + this.kind);
        }
    }
}
