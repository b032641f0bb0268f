/*
 * Resolves a LazyValue on each call and returns something taken from the owner it yields, chosen
 * by kind. Kinds 0, 2, 4 and 6 return the owner's getViewModelStore() result, checked for null. Any other kind,
 * including the odd ones, returns the owner's getDefaultViewModelCreationExtras() value when the owner is a HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty.INSTANCE otherwise.
 */
package app.contact;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerStoreProvider(Lazy lazyvalue, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazyvalue;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory defaultsOwner;
        Object obj;
        switch(kind) {
            case 0: // '\0'
            case 2: // '\002'
            case 4: // '\004'
            case 6: // '\006'
                // The owner is fetched from the lazy value at call time, not in the constructor.
                ViewModelStore store = ((ViewModelStoreOwner)((Lazy)owner).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;

            default:
                obj = (ViewModelStoreOwner)((Lazy)owner).getValue();
                defaultsOwner=null;
                if (obj instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory)obj;
                }
                if (defaultsOwner != null) {
                    obj = defaultsOwner.getDefaultViewModelCreationExtras();
                } else {
                    obj = null;
                }
                // Covers both an owner that isn't a HasDefaultViewModelProviderFactory and a getDefaultViewModelCreationExtras() that returned null.
                if (obj == null) {
                    obj = CreationExtras.Empty.INSTANCE;
                }
                return obj;
        }
    }
}
