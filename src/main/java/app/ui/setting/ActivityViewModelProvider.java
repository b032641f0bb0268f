/*
 * Supplies the store, creation extras or factory that a ViewModelLazy asks for, chosen by kind.
 * Kinds 0, 1 and 2 read from the fragment's host activity, and 4, 5 and 6 read from the fragment
 * itself. Any other kind returns the fragment.
 */
package app.ui.setting;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//Wrapped Activity ViewModelProvider --------------------------------
public final class ActivityViewModelProvider extends Lambda implements Function0 {

    public final SettingFragment fragment;

    public ActivityViewModelProvider(final SettingFragment fragment, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;
    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment has no host, so kinds 0
        // to 2 work only while it is attached.
        switch(kind) {
            case 0:
                ViewModelStore store = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;

            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            case 2:
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;

            // The fragment's own store, creation extras and factory
            case 4:
                return fragment.getViewModelStore();

            case 5:
                return fragment.getDefaultViewModelCreationExtras();

            case 6:
                return fragment.getDefaultViewModelProviderFactory();

            // Kind 3 and unknown kinds land here.
            default:
                return fragment;
        }

    }
}
