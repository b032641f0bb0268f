/* Stand-in for HiltViewModelFactory's internal factory (private), as the unreached copy ScopedViewModelFactory builds it: it creates a view model with its no-argument constructor. */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ScopedFactory implements ViewModelProvider.Factory {
    public final Object module;

    public ScopedFactory(Object module) {
        this.module = module;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return new ViewModelProvider.NewInstanceFactory().create(modelClass);
    }
}
