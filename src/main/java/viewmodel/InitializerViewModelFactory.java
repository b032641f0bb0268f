/*
 * Resolves a requested class against the registered initializers: b compares each initializer's
 * class with modelClass by equals and, on a match, takes the value of U_2.p.g applied to the
 * extras. No match, or a null result, ends in IllegalArgumentException naming the class.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.U_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A factory used to construct ViewModel classes that are registered through
 * {@link ViewModelInitializer}s.
 */
public final class InitializerViewModelFactory implements d0_2 {

  public final ViewModelInitializer[] initializers;

  public InitializerViewModelFactory(@NonNull ViewModelInitializer... initializers) {
    Intrinsics.checkParameterIsNotNull(initializers, "initializers");
    this.initializers = initializers;
  }

  @NonNull
  @Override
  public final a0_2 b(@NonNull Class modelClass, @NonNull MutableCreationExtras extras) {
    a0_2 viewModel = null;
    // The loop continues past a match, so a later match replaces an earlier value.
    for (ViewModelInitializer initializer : initializers) {
      if (initializer.viewModelClass.equals(modelClass)) {
        viewModel = (a0_2) U_2.p.g(extras);
      }
    }
    if (viewModel != null) {
      return viewModel;
    }
    throw new IllegalArgumentException("No initializer set for given class "+modelClass.getName());
  }
}
