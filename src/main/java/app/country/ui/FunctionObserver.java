/*
 * Lets a Kotlin one-argument function serve as a LiveData Observer. Each change is passed straight
 * to the wrapped function. Equality and hashing come from that function, so two wrappers around
 * the same function compare equal. Every branch of every switch on kind does the same thing, so
 * kind only records which wrapper this is and changes no behavior.
 */
package app.country.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Stored by the constructor and read by each switch; no branch uses it to change a result.
     */
    public final int kind;

    /**
     * The wrapped function. It must be a kotlin Lambda, because the constructor casts to that type
     * and a Function1 of any other class throws ClassCastException there.
     */
    public final Lambda function;

    /**
     * Kind 0 and any value outside 1 to 10 take the default branch, which stores the function the
     * same way as the others.
     */
    public FunctionObserver(Function1 function1, int kind) {
        this.kind = kind;
        // Every case assigns the field identically, so the final field is set exactly once on each
        // path.
        switch (kind) {
            case 1:
                this.function = (Lambda) function1;
                return;
            case 2:
                this.function = (Lambda) function1;
                return;
            case 3:
                this.function = (Lambda) function1;
                return;
            case 4:
                this.function = (Lambda) function1;
                return;
            case 5:
                this.function = (Lambda) function1;
                return;
            case 6:
                this.function = (Lambda) function1;
                return;
            case 7:
                this.function = (Lambda) function1;
                return;
            case 8:
                this.function = (Lambda) function1;
                return;
            case 9:
                this.function = (Lambda) function1;
                return;
            case 10:
                this.function = (Lambda) function1;
                return;
            default:
                this.function = (Lambda) function1;
                return;
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        // All eleven branches return the same field cast back to Function1.
        switch (this.kind) {
            case 0:
                return (Function1) this.function;
            case 1:
                return (Function1) this.function;
            case 2:
                return (Function1) this.function;
            case 3:
                return (Function1) this.function;
            case 4:
                return (Function1) this.function;
            case 5:
                return (Function1) this.function;
            case 6:
                return (Function1) this.function;
            case 7:
                return (Function1) this.function;
            case 8:
                return (Function1) this.function;
            case 9:
                return (Function1) this.function;
            default:
                return (Function1) this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The eleven branches are identical; a change to delivery has to be made in each one to
        // keep all kinds alike.
        switch (this.kind) {
            case 0:
                ((Function1) this.function).invoke(obj);
                return;
            case 1:
                ((Function1) this.function).invoke(obj);
                return;
            case 2:
                ((Function1) this.function).invoke(obj);
                return;
            case 3:
                ((Function1) this.function).invoke(obj);
                return;
            case 4:
                ((Function1) this.function).invoke(obj);
                return;
            case 5:
                ((Function1) this.function).invoke(obj);
                return;
            case 6:
                ((Function1) this.function).invoke(obj);
                return;
            case 7:
                ((Function1) this.function).invoke(obj);
                return;
            case 8:
                ((Function1) this.function).invoke(obj);
                return;
            case 9:
                ((Function1) this.function).invoke(obj);
                return;
            default:
                ((Function1) this.function).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Both type checks must pass before the cast, since getFunctionDelegate exists
                // only on FunctionAdapter.
                boolean z = obj instanceof Observer;
                boolean z2 = false;
                if (z && (obj instanceof FunctionAdapter)) {
                    z2 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z2;
            case 1:
                boolean z3 = obj instanceof Observer;
                boolean z4 = false;
                if (z3 && (obj instanceof FunctionAdapter)) {
                    z4 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z4;
            case 2:
                boolean z5 = obj instanceof Observer;
                boolean z6 = false;
                if (z5 && (obj instanceof FunctionAdapter)) {
                    z6 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z6;
            case 3:
                boolean z7 = obj instanceof Observer;
                boolean z8 = false;
                if (z7 && (obj instanceof FunctionAdapter)) {
                    z8 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z8;
            case 4:
                boolean z9 = obj instanceof Observer;
                boolean z10 = false;
                if (z9 && (obj instanceof FunctionAdapter)) {
                    z10 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            case 5:
                boolean z11 = obj instanceof Observer;
                boolean z12 = false;
                if (z11 && (obj instanceof FunctionAdapter)) {
                    z12 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z12;
            case 6:
                boolean z13 = obj instanceof Observer;
                boolean z14 = false;
                if (z13 && (obj instanceof FunctionAdapter)) {
                    z14 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z14;
            case 7:
                boolean z15 = obj instanceof Observer;
                boolean z16 = false;
                if (z15 && (obj instanceof FunctionAdapter)) {
                    z16 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z16;
            case 8:
                boolean z17 = obj instanceof Observer;
                boolean z18 = false;
                if (z17 && (obj instanceof FunctionAdapter)) {
                    z18 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z18;
            case 9:
                boolean z19 = obj instanceof Observer;
                boolean z20 = false;
                if (z19 && (obj instanceof FunctionAdapter)) {
                    z20 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z20;
            default:
                boolean z21 = obj instanceof Observer;
                boolean z22 = false;
                if (z21 && (obj instanceof FunctionAdapter)) {
                    z22 = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z22;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
