/*
 * Supplies one value per kind for DialFragment. Kind 0 calls DialFragment.startDial with null and
 * returns VoidResult.INSTANCE. Kinds 1 to 3 return the ViewModelStore, creation extras and view
 * model factory taken from owner.requireActivity(). Any other kind returns the owner itself.
 */
package app.dial;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final DialFragment owner;

    public OwnerProvider(DialFragment dialFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = dialFragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // Called for its side effect; callers receive VoidResult.INSTANCE rather than
                // null.
                DialFragment.startDial(this.owner, null);
                result = Unit.INSTANCE;
                break;
            case 1:
                ViewModelStore viewModelStore = this.owner.requireActivity().getViewModelStore();
                return viewModelStore;
            case 2:
                result = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                break;
            case 3:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                result = this.owner;
                break;
        }
        return result;
    }
}
