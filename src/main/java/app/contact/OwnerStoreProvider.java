/*
 * Resolves a LazyValue on each call and returns something taken from the owner it yields, chosen
 * by kind. Kinds 0, 2, 4 and 6 return the owner's e() result, checked for null. Any other kind,
 * including the odd ones, returns the owner's a() value when the owner is an n_2, and
 * EmptyCreationData.INSTANCE otherwise.
 */
package app.contact;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.n_2;

import core.LazyValue;

import extras.EmptyCreationData;

import functions.Producer;

import runtime.FunctionBase;
import runtime.NullChecks;

public final class OwnerStoreProvider extends FunctionBase implements Producer {
    public final int kind;
    public final Object owner;

    public OwnerStoreProvider(LazyValue lazyvalue, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazyvalue;
    }

    @Override
    public final Object invoke() {
        n_2 defaultsOwner;
        Object obj;
        switch(kind) {
            case 0: // '\0'
            case 2: // '\002'
            case 4: // '\004'
            case 6: // '\006'
                // The owner is fetched from the lazy value at call time, not in the constructor.
                g0_2 store = ((h0_2)((LazyValue)owner).getValue()).e();
                NullChecks.requireValue(store, "owner.viewModelStore");
                return store;

            default:
                obj = (h0_2)((LazyValue)owner).getValue();
                defaultsOwner=null;
                if (obj instanceof n_2) {
                    defaultsOwner = (n_2)obj;
                }
                if (defaultsOwner != null) {
                    obj = defaultsOwner.a();
                } else {
                    obj = null;
                }
                // Covers both an owner that isn't an n_2 and an a() that returned null.
                if (obj == null) {
                    obj = EmptyCreationData.INSTANCE;
                }
                return obj;
        }
    }
}
