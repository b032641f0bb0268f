/*
 * Checks the contact tab of the main screen against contacts served by a fake contacts provider.
 * Each test calls open(), which registers Provider under the contacts authority and fills the
 * shared PHONES rows with Kim (a +82 number) and Lee (no country code). open() then runs
 * contactSync.sync(), starts MainActivity and waits until the tab's adapter lists each contact
 * under its own header. The helpers read names from the adapter's current list and lay out the
 * RecyclerView so rows can be clicked. Taps are checked through MainViewModel.pageEvent, the dial
 * fragment's pairEvent and the activity-for-result intents that Robolectric records.
 */
package app.contact;

import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** The contact tab: the synced contacts, search, a tap into the dial tab (through the picker), favourites. */
@RunWith(RobolectricTestRunner.class)
public class ContactTabTest {
    /**
     * Static because Robolectric creates Provider, not the test; open() clears and refills the
     * list before each sync.
     */
    static final List<Object[]> PHONES = new ArrayList<>();

    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns every row of PHONES for any query, ignoring uri, projection, selection and sort
         * order, under the three columns the rows are built for.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            for (Object[] row : PHONES) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private ServerStandIn server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
    }

    @After
    public void stop() {
        // The activity is torn down only when open() created it; a test that fails earlier leaves
        // controller null.
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("privorio.server");
        server.stop();
    }

    private static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    /** Kim has a country (+82), Lee has none; opens the main screen on the contact tab. */
    private ContactFragment open() throws Exception {
        // The provider and the READ_CONTACTS grant are put in place before sync(), which reads the
        // phone rows through them.
        Robolectric.setupContentProvider(Provider.class, ContactsContract.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PHONES.clear();
        PHONES.add(new Object[] {1, "Kim", "+82 10-1234-5678"});
        PHONES.add(new Object[] {2, "Lee", "010 9876 5432"});
        // Syncing before the activity starts puts both contacts in the app's store, so the tab
        // lists them on its first load.
        app().contactSync.sync();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(2131231100)).setSelectedItemId(2131231096);
        ContactFragment fragment = (ContactFragment) controller.get().getSupportFragmentManager().findFragmentByTag("CONTACT");
        // Two contacts with a header before each give 4 items (header, Kim, header, Lee), so Kim
        // sits at position 1 and Lee at 3.
        await(() -> adapter(fragment).getItemCount() == 4); // a header before each contact
        return fragment;
    }

    private static ContactListAdapter adapter(ContactFragment fragment) {
        return (ContactListAdapter) fragment.contactAdapter.getValue();
    }

    private static String name(ContactFragment fragment, int position) {
        // Casts the item to ContactEntity, so position must point at a contact, not at a header.
        return ((ContactEntity) adapter(fragment).getCurrentList().get(position)).getUserName();
    }

    private static View row(ContactFragment fragment, int position) {
        RecyclerView list = fragment.getBinding().contactList;
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition returns null. A 1080 by 1920 area gives room for the
        // four items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheSyncedContactsAndFiltersByNameAndNumber() throws Exception {
        ContactFragment fragment = open();
        assertEquals("Kim", name(fragment, 1));
        assertEquals("Lee", name(fragment, 3));
        // syncState carries the search text. Lower-case lee still finds Lee, 1234 matches Kim
        // through his number, and a filtered list has no headers, so the match is the only item,
        // at 0.
        fragment.getViewModel().syncState.setValue("lee");
        await(() -> adapter(fragment).getItemCount() == 1 && "Lee".equals(name(fragment, 0)));
        fragment.getViewModel().syncState.setValue("1234");
        await(() -> adapter(fragment).getItemCount() == 1 && "Kim".equals(name(fragment, 0)));
        fragment.getViewModel().syncState.setValue("Lee");
        await(() -> adapter(fragment).getItemCount() == 1 && "Lee".equals(name(fragment, 0)));
    }

    @Test
    public void tapFillsTheDialTabAndWithoutCountryGoesThroughThePicker() throws Exception {
        ContactFragment fragment = open();
        MainViewModel main = (MainViewModel) fragment.mainViewModel.getValue();
        // Kim's number carries +82, so the tap goes straight to the dial tab with KOR and 82
        // followed by his other digits: 821012345678, with the plus and separators dropped.
        row(fragment, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new Pair("KOR", "821012345678"), main.pageEvent.getValue());
        assertEquals(2131231097, ((BottomNavigationView) controller.get().findViewById(2131231100)).getSelectedItemId());

        // Lee's number has no country code, so the tap opens CountryActivity for a result, with
        // the number passed as stored.
        row(fragment, 3).performClick();
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(CountryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("010 9876 5432", picker.getStringExtra("EXTRA_PHONE_NUMBER"));
        // Answering GBR builds 44 followed by Lee's digits 01098765432, giving 4401098765432; the
        // leading 0 is kept.
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("EXTRA_ID", "GBR").putExtra("EXTRA_PHONE_NUMBER", "010 9876 5432"));
        ShadowLooper.idleMainLooper();
        assertEquals(new Pair("GBR", "4401098765432"), main.pageEvent.getValue());
    }

    @Test
    public void favouriteToggleMovesTheContactUpAndSurvivesAReload() throws Exception {
        ContactFragment fragment = open();
        // Marking Lee as favourite adds a section at the top: its header at 0, titled with the
        // contact_favorite string, and Lee at 1.
        row(fragment, 3).findViewById(R.id.contact_favorite).performClick();
        await(() -> "Lee".equals(name(fragment, 1)));
        assertEquals(fragment.getString(R.string.contact_favorite), ((app.model.HistoryItem) adapter(fragment).getCurrentList().get(0)).getTitle());
        // A second sync must not reset the flag. Lee's stored row stays favourite, and the list
        // keeps him at 1.
        app().contactSync.sync();
        await(() -> app().contactSync.appDatabase.contactDao().getContactList().stream().anyMatch(c -> c.getUserName().equals("Lee") && c.isFavorite()));
        await(() -> "Lee".equals(name(fragment, 1)));
    }

    @Test
    public void moreMatchesOfTheDialTabOpenTheSearchResultScreenWhichReturnsThePick() throws Exception {
        open();
        app.dial.DialFragment dial = (app.dial.DialFragment) controller.get().getSupportFragmentManager().findFragmentByTag("DIAL");
        // Android's KeyEvent codes for the digits 0 to 9 are 7 to 16, so this types 1234 on the
        // dial tab.
        for (char c : "1234".toCharArray()) dial.getViewModel().postKey(7 + (c - '0'));
        ShadowLooper.idleMainLooper();
        // Clicking emptyView opens the search result screen for a result. Only Kim's number
        // contains 1234, so it lists a single row.
        dial.getBinding().emptyView.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        SearchResultContactActivity screen = Robolectric.buildActivity(SearchResultContactActivity.class, intent).setup().get();
        RecyclerView list = ((app.ui.binding.ContactSearchBinding) screen.getBinding()).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // Picking the row finishes the screen with a result intent, which is handed back to
        // MainActivity. The dial view model then holds KOR and 821012345678, the same as a direct
        // tap on Kim gives.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(screen.isFinishing());
        shadowOf(controller.get()).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(new Pair("KOR", "821012345678"), dial.getViewModel().pairEvent.getValue());
    }
}
