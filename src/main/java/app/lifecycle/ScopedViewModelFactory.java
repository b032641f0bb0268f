/*
 * Routes ViewModel creation between two factories by class name: names found in the given set go
 * to a ScopedFactory built from the module passed in, and all others go to the fallback factory.
 * The set is stored by reference in the constructor, so later changes to it change the routing.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.dial.DialConfirmCallback;

import java.util.Set;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {

    public final Set<String> localClassNames;
    public final ViewModelProvider.Factory fallbackFactory;
    public final ScopedFactory localFactory;

    public ScopedViewModelFactory(Set<String> classNames, ViewModelProvider.Factory fallbackFactory, DialConfirmCallback scopedViewModelFactoryModule) {
        this.localClassNames = classNames;
        this.fallbackFactory = fallbackFactory;
        this.localFactory = new ScopedFactory(scopedViewModelFactoryModule);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        String className = modelClass.getName();
        // Matching uses getName, so set entries must be binary names, such as Outer$Inner for a
        // nested class.
        if (localClassNames.contains(className)) {
            localFactory.create(modelClass);
            throw null;
        }
        return fallbackFactory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(
            Class<T> modelClass, CreationExtras extras) {
        String className = modelClass.getName();
        if (localClassNames.contains(className)) {
            // The same name check as the other overload decides the factory here, and the extras
            // are handed on unchanged.
            return localFactory.create(modelClass, extras);
        }
        return fallbackFactory.create(modelClass, extras);
    }
}
