/*
 * Shows that view models built through Hilt's default factories get the app's shared dependencies,
 * for both an activity owner and a fragment owner. HostActivity and HostFragment implement
 * GeneratedComponentManager by delegating to Hilt's component managers. They wrap their default
 * factory with DefaultViewModelFactories, which lets ViewModelProvider construct SplashViewModel
 * with its constructor arguments. The fragment has to be attached with commitNow before its
 * provider is asked. Each owner then gets its own view model instance, while both share the same
 * appPreference.
 */
package com.fenberix.android.privorio.app;

import static org.junit.Assert.*;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** View models with constructor dependencies come out of Hilt's factories and app.di's components. */
@RunWith(RobolectricTestRunner.class)
public class HiltViewModelTest {
    /** What Hilt generates as the Hilt_ base of an @AndroidEntryPoint activity. */
    public static class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
        /**
         * Builds the activity's component from the application's component the first time
         * generatedComponent is called.
         */
        final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The default factory is passed in as the delegate, which Hilt uses for view models
            // that it does not construct itself.
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /** The same for an @AndroidEntryPoint fragment. */
    public static class HostFragment extends Fragment implements GeneratedComponentManager<Object> {
        final FragmentComponentManager componentManager = new FragmentComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Same wrapping as the activity, but the fragment factory resolves through the
            // fragment's own component.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Test
    public void activityAndFragmentViewModelsGetTheirDependencies() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        AppApplication app = (AppApplication) activity.getApplication();
        SplashViewModel forActivity = new ViewModelProvider(activity).get(SplashViewModel.class);
        assertSame(app.appPreference, forActivity.appPreference);
        assertNotNull(forActivity.deviceInfo);

        HostFragment fragment = new HostFragment();
        // commitNow attaches the fragment at once, so it has a host activity when its component
        // manager builds its component.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "vm").commitNow();
        SplashViewModel forFragment = new ViewModelProvider(fragment).get(SplashViewModel.class);
        // Each owner has its own ViewModelStore, so the same class yields two instances.
        assertNotSame(forActivity, forFragment);
        assertSame(app.appPreference, forFragment.appPreference);
    }
}
