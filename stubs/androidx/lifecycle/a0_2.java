/*
 * Stands in for androidx.lifecycle's ViewModel under its minified name, as the copied
 * viewmodel/InitializerViewModelFactory (dead library code) returns it.
 */
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
