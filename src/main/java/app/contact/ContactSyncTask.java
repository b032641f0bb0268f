/*
 * Watches the device's phone numbers: once reading contacts is allowed, a content observer on the
 * contacts provider reports every change to the ForegroundObserver, which runs the contact sync.
 * PermissionActivity registers the same observer when the permission is granted later, and the
 * application unregisters it when it terminates.
 */
package app.contact;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.fenberix.android.privorio.AppApplication;

import app.foreground.ForegroundObserver;
import prefs.AppPreference;

public final class ContactSyncTask {
    public final Context context;

    public final AppPreference appPreference;

    public final ForegroundObserver foregroundObserver;

    public final ContactSync contactSync;

    public final ContentObserver observer;

    public boolean registered;

    public ContactSyncTask(AppApplication application, AppPreference appPreference, ForegroundObserver foregroundObserver, ContactSync contactSync) {
        this.context = application;
        this.appPreference = appPreference;
        this.foregroundObserver = foregroundObserver;
        this.contactSync = contactSync;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                ContactSyncTask.this.foregroundObserver.onContactsChanged();
            }
        };
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            context.getContentResolver().registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, false, observer);
            registered = true;
        }
    }
}
