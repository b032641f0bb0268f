/*
 * Checks the application object under Robolectric: field injection at start, device contacts
 * synced into the contact table, a rate table being stored, and a language job run against
 * ServerStandIn. ContactsProvider answers every query with the rows in the static PHONES list, so
 * a test changes the device's contacts by editing that list before calling sync. await polls a
 * condition on the test thread for up to 2400 tries of 25 ms, running the main looper between
 * tries, then asserts it. The rate test runs its task with runBlocking, so the stored version can
 * be read right after.
 */
package com.fenberix.android.privorio.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.server.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.contact.ContactSyncTask;
import com.fenberix.android.common.api.parse.update.ResultRate;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import repository.AppRepository;
import repository.SaveRateTask;
import app.di.AppComponent;
import app.di.AppModule;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    /** The device's contacts: rows of (contact id, name, number). */
    static final List<Object[]> PHONES = new ArrayList<>();

    public static class ContactsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the projection, selection and sort order; every query gets these three
            // columns in the order that PHONES rows follow.
            MatrixCursor cursor = new MatrixCursor(new String[] {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            for (Object[] row : PHONES) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // At most 2400 sleeps of 25 ms, a one-minute limit.
        for (int i = 0; i < 2400 && !condition.call(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more, so a timeout fails as an assertion instead of passing silently.
        assertTrue(condition.call());
    }

    @Test
    public void startsFromManifestWithFieldsInjected() {
        AppApplication app = app();
        assertNotNull(app.appPreference);
        assertNotNull(app.appData);
        assertNotNull(app.contactSync);
        assertNotNull(app.localStore);
        assertNotNull(app.commonImageDao);
        // The app was started without the contacts permission, so its contacts observer stays
        // unregistered.
        assertFalse(app.contactObserver.registered);

        // A start with the contacts permission granted registers the contacts observer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A component built after the grant sees the permission, so its sync task registers an
        // observer.
        AppComponent component = (AppComponent) new AppModule(app).get();
        ContactSyncTask task = (ContactSyncTask) component.contactSyncTask.get();
        assertTrue(task.registered);
        // The task's observer must be listed on the phone content URI to hear contact changes.
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Phone.CONTENT_URI).contains(task.observer));
        app.onTerminate();
    }

    @Test
    public void deviceContactsReachTheContactTable() throws Exception {
        AppApplication app = app();
        // Registers ContactsProvider under the contacts authority, so the app's contact queries
        // reach PHONES.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        PHONES.clear();
        PHONES.add(new Object[] {1, "Kim", "+82 10-1234-5678"});
        PHONES.add(new Object[] {2, "Lee", "010 9876 5432"});
        app.contactSync.sync();
        // Checks appData first so the contact query runs only once appData is set.
        await(() -> app.appData != null && contacts(app).size() == 2);
        ContactEntity kim = contacts(app).get(0);
        assertEquals("Kim", kim.getUserName());
        assertEquals("KOR", kim.getNationUniqueId());
        // "+82 10-1234-5678" is stored as nation KOR with the number 1012345678: the country code
        // is dropped and the separators are removed.
        assertEquals("1012345678", kim.getSyncPhoneNumber());
        // The second contact, "010 9876 5432", appears in the sync state under "@1098765432" with
        // the leading 0 and the spaces gone.
        await(() -> app.contactSync.state.getValue() != null
                && app.contactSync.state.getValue().contacts.containsKey("@109876543" + "2"));

        // a contact removed from the device leaves the table at the next sync
        PHONES.remove(1);
        app.contactSync.sync();
        await(() -> contacts(app).size() == 1);
    }

    private static List<ContactEntity> contacts(AppApplication app) {
        return app.contactSync.appDatabase.contactDao().getContactList();
    }

    @Test
    public void rateTableFromTheRateApiIsStoredAndPublished() throws Exception {
        AppApplication app = app();
        AppRepository repository = (AppRepository) ((AppComponent) app.generatedComponent()).appRepository.get();
        // Parses a response with maxRelease 7 and a single USA row.
        ResultRate rate = new Gson().fromJson("{\"retCode\":1,\"rate\":{\"maxRelease\":7,\"data\":["
                + "{\"nationalUniqueId\":\"USA\",\"landFree\":\"Y\",\"mobileFree\":\"N\"}]}}", ResultRate.class);
        // runBlocking runs the SaveRateTask to completion on the test thread before the
        // assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveRateTask(rate, repository, null));
        // maxRelease 7 from the response is stored as RATE_VERSION.
        assertEquals(7, app.appPreference.preferences.getInt("RATE_VERSION", 0));
        // An observer makes the rates LiveData active, so it loads the stored table.
        repository.rates.observeForever(map -> { });
        await(() -> repository.rates.getValue() != null && repository.rates.getValue().containsKey("USA"));
        assertEquals("Y", repository.rates.getValue().get("USA").getLandFree());
    }

    @Test
    public void changedLanguageCodeRunsTheLanguageJob() throws Exception {
        ServerStandIn server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
        try {
            AppApplication app = app();
            // apply updates the in-memory preferences at once, so syncLanguage reads LT0001.
            app.appPreference.preferences.edit().putString("languageCode", "LT0001").apply();
            app.syncLanguage();
            // The job counts as done once the stored code has moved from LT0001 to LT0002.
            await(() -> "LT0002".equals(app.appPreference.preferences.getString("languageCode", null)));
            assertEquals(1, app.commonImageDao.getCommonImageListDate("area1").size());
            // The job also stores one area1 image and raises commonImageVersion to 2.
            assertEquals(2, app.appPreference.preferences.getInt("commonImageVersion", 0));
        } finally {
            System.clearProperty("privorio.server");
            server.stop();
        }
    }
}
