package listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.api.call.WebDataSource;
import app.di.AppComponent;
import app.ui.BaseActivity;

import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.ui.activity.terms.TermsDetailActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import prefs.AppPreference;

/**
 * Injects a Hilt activity once its context is available (the activity's own inject()): the
 * preferences and the database every screen holds, and the web data source the terms detail page
 * (kind 13) posts with. Kinds: 9 usage, 10 version, 11 splash, 12 terms agree, 13 terms detail, 14 permissions.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int kind;

    public ContextListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.appPreference != null) {
            return;
        }
        // The screens' fields are app-wide objects: they come from the application's component.
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        activity.appPreference = (AppPreference) component.appPreference.get();
        activity.appDatabase = (AppDatabase) component.appDatabase.get();
        if (kind == 13) {
            ((TermsDetailActivity) activity).webDataSource = (WebDataSource) component.webDataSource.get();
        }
    }
}
