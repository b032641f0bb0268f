/*
 * Stands in for androidx.lifecycle's ViewModelProvider.Factory under its minified name, as the
 * copied viewmodel/InitializerViewModelFactory (dead library code) implements it: create(Class,
 * CreationExtras) as b, taking the copy's own extras.
 */
package androidx.lifecycle;

import viewmodel.MutableCreationExtras;

public interface d0_2 extends ViewModelProvider.Factory {
    a0_2 b(Class modelClass, MutableCreationExtras extras);
}
