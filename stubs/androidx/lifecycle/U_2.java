/*
 * Stands in for lifecycle's SavedStateHandleSupport initializer of its internal
 * SavedStateHandlesVM ({ SavedStateHandlesVM() }, a singleton lambda, p; g = invoke), as the copied
 * viewmodel/InitializerViewModelFactory (dead library code) calls it.
 */
package androidx.lifecycle;

public final class U_2 {
    public static final U_2 p = new U_2();

    public Object g(Object extras) {
        return new HandlesViewModel();
    }

    /** SavedStateHandlesVM: the view model that keeps the saved-state handles (not read here). */
    public static final class HandlesViewModel extends a0_2 {
    }
}
