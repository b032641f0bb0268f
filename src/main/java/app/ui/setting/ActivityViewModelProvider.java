package app.ui.setting;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import functions.Function0;
import intrinsics.Intrinsics;
import intrinsics.Lambda;

//Wrapped Activity ViewModelProvider --------------------------------
public final class ActivityViewModelProvider extends Lambda implements Function0 {

    public final SettingFragment fragment;

    public ActivityViewModelProvider(final SettingFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                g0_2 store = fragment.M().e();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;

            case 1:
                return fragment.M().a();

            case 2:
                d0_2 factory = fragment.M().g();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;

            default:
                return fragment;
        }

    }
}
