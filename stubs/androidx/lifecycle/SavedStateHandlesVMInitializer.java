/*
 * Stands in for lifecycle's SavedStateHandleSupport initializer { SavedStateHandlesVM() } (a
 * package-private singleton lambda), as the copied viewmodel/InitializerViewModelFactory (dead
 * library code) calls it.
 */
package androidx.lifecycle;

public final class SavedStateHandlesVMInitializer {
    public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();

    public Object invoke(Object extras) {
        return new SavedStateHandlesVM();
    }
}
