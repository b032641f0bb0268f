/*
 * Supplies one value per kind for DialFragment. Kind 0 calls DialFragment.startDial with null and
 * returns VoidResult.INSTANCE. Kinds 1 to 3 return the ViewModelStore, creation extras and view
 * model factory taken from owner.M(). Any other kind returns the owner itself.
 */
package app.dial;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import app.core.VoidResult;
import app.functions.Producer;
import app.internal.LambdaBase;

public final class OwnerProvider extends LambdaBase implements Producer {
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
                result = VoidResult.INSTANCE;
                break;
            case 1:
                g0_2 viewModelStore = this.owner.M().getViewModelStore();
                return viewModelStore;
            case 2:
                result = this.owner.M().getCreationExtras();
                break;
            case 3:
                d0_2 defaultViewModelProviderFactory = this.owner.M().getViewModelFactory();
                return defaultViewModelProviderFactory;
            default:
                result = this.owner;
                break;
        }
        return result;
    }
}
