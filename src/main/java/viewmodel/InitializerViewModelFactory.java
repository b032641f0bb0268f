/*
 * Resolves a requested class against the registered initializers: create compares each initializer's
 * class with modelClass by equals and, on a match, takes the value of SavedStateHandlesVMInitializer.INSTANCE.invoke applied to the
 * extras. No match, or a null result, ends in IllegalArgumentException naming the class.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandlesVMInitializer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * A factory used to construct ViewModel classes that are registered through
 * {@link ViewModelInitializer}s.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {

  public final ViewModelInitializer[] initializers;

  public InitializerViewModelFactory(@NonNull ViewModelInitializer... initializers) {
    Intrinsics.checkParameterIsNotNull(initializers, "initializers");
    this.initializers = initializers;
  }

  @NonNull
  @Override
  public final ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
    ViewModel viewModel = null;
    // The loop continues past a match, so a later match replaces an earlier value.
    for (ViewModelInitializer initializer : initializers) {
      if (initializer.viewModelClass.equals(modelClass)) {
        viewModel = (ViewModel) SavedStateHandlesVMInitializer.INSTANCE.invoke(extras);
      }
    }
    if (viewModel != null) {
      return viewModel;
    }
    throw new IllegalArgumentException("No initializer set for given class "+modelClass.getName());
  }
}
