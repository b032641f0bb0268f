/*
 * Knows whether the app has a started activity. Contact changes reported while the app is in the
 * background are remembered and synced once an activity starts again; in the foreground they are
 * synced at once.
 */
package app.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.contact.ContactSync;
import prefs.AppPreference;

public final class ForegroundObserver implements Application.ActivityLifecycleCallbacks {
    public final AppPreference appPreference;

    public final ContactSync contactSync;

    public int startedActivities;

    public boolean syncPending;

    public ForegroundObserver(Application application, AppPreference appPreference, ContactSync contactSync) {
        this.appPreference = appPreference;
        this.contactSync = contactSync;
        application.registerActivityLifecycleCallbacks(this);
    }

    public final boolean isForeground() {
        return startedActivities > 0;
    }

    // Called when the device's contacts changed.
    public final void onContactsChanged() {
        if (isForeground()) {
            contactSync.sync();
        } else {
            syncPending = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && syncPending) {
            syncPending = false;
            contactSync.sync();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
