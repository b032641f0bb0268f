/*
 * Drives the main screen's call history list under Robolectric, against a local ServerStandIn.
 * Each test seeds outbound call-log rows and opens the history tab through open, then reads or
 * clicks row views that row fetches. start points the app at the server through a system property
 * before any activity is built. stop ends the activity before clearing that property and stopping
 * the server. open returns only once the adapter holds one item per seeded date and the list has
 * been laid out, so row can find view holders by adapter position.
 */
package app.history.check;

import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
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
import org.robolectric.shadows.ShadowToast;


import kotlin.Pair;

/** The history tab in the main screen: the call log, a tap into the dial tab, select and delete. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {
    private ServerStandIn server;
    /**
     * Null until open builds the activity, which is why stop checks it: a test that fails before
     * open leaves no controller.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        server = new ServerStandIn().start(0);
        // Must be set before open builds MainActivity, so the app sees this server's URL.
        System.setProperty("privorio.server", server.url());
    }

    @After
    public void stop() {
        // Moves the activity through pause, stop and destroy in that order, as a device would,
        // before the server it talks to goes away.
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("privorio.server");
        server.stop();
    }

    /** Logs calls at the given times (ms), opens the main screen on the history tab. */
    private HistoryFragment open(long... dates) throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        for (long date : dates) {
            app.contactSync.appDatabase.callLogDao().addOutboundLog("GBR", "2079460000", date, 30, 0);
            Thread.sleep(2); // call ids are the current time in ms
        }
        app.contactSync.sync();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((BottomNavigationView) activity.findViewById(2131231100)).setSelectedItemId(2131231098);
        HistoryFragment fragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("HISTORY");
        // Polls until the list shows one row per seeded call. For example, three dates wait for
        // three items.
        await(() -> fragment.getAdapter().getItemCount() == dates.length);
        RecyclerView list = fragment.getBinding().recyclerView;
        // RecyclerView binds view holders only after a measure and layout pass. Without this,
        // findViewHolderForAdapterPosition returns null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return fragment;
    }

    private static View row(HistoryFragment fragment, int position) {
        RecyclerView list = fragment.getBinding().recyclerView;
        // Lays the list out again so holders exist for the adapter's current data after clicks or
        // list updates.
        list.layout(0, 0, 1080, 1920);
        // Throws a NullPointerException if the position has no bound holder, for example one
        // outside the laid-out area.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedCallShowsWithItsDateAndTapFillsTheDialTab() throws Exception {
        long date = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").parse("2026/03/01 09:30").getTime();
        HistoryFragment fragment = open(date);
        View row = row(fragment, 0);
        assertEquals("2026/03/01", text(row, R.id.history_date));
        // The number was logged as 2079460000 with GBR, so the row shows it with the +44 prefix.
        assertTrue(text(row, R.id.history_number).startsWith("+44 "));

        row.performClick();
        // Runs the work the click posted to the main looper before the view model is read.
        ShadowLooper.idleMainLooper();
        MainViewModel main = (MainViewModel) fragment.mainViewModelLazy.getValue();
        Pair event = (Pair) main.pageEvent.getValue();
        assertEquals("GBR", event.getFirst());
        // The event carries the nation id and the full number, which is the country code 44 joined
        // to the stored digits 2079460000.
        assertEquals("442079460000", event.getSecond());
        BottomNavigationView nav = fragment.requireActivity().findViewById(2131231100);
        // The tap also moves the bottom navigation to a different item, the dial tab.
        assertEquals(2131231097, nav.getSelectedItemId());
    }

    @Test
    public void selectingTwoAndDeletingRemovesExactlyThose() throws Exception {
        // Whichever way the list is sorted, positions 0 and 2 hold the outer dates. Deleting both
        // must leave 1_000_000_020.
        HistoryFragment fragment = open(1_000_000_010L, 1_000_000_020L, 1_000_000_030L);
        // The long press turns selection mode on and also checks this row; the next test's single
        // click on the same row unchecks it.
        row(fragment, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getAdapter().selectionMode);
        row(fragment, 2).performClick();
        ShadowLooper.idleMainLooper();
        // In selection mode the right icon deletes the checked rows.
        fragment.getBinding().iconRight.performClick();
        // The deletion is awaited by polling the item count rather than by one looper pass.
        await(() -> fragment.getAdapter().getItemCount() == 1);
        assertEquals(1_000_000_020L, ((com.fenberix.android.privorio.db.entity.CallLogEntity) fragment.getAdapter().getCurrentList().get(0)).getDate());
        // Selection mode ends once the delete has gone through.
        assertFalse(fragment.getAdapter().selectionMode);
    }

    @Test
    public void deletingWithNoneCheckedShowsTheToast() throws Exception {
        HistoryFragment fragment = open(1_000_000_010L, 1_000_000_020L);
        row(fragment, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        // Unchecks the row the long press checked, leaving nothing selected.
        row(fragment, 0).performClick();
        ShadowLooper.idleMainLooper();
        fragment.getBinding().iconRight.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(fragment.getString(R.string.history_select_none), ShadowToast.getTextOfLatestToast());
        // Both rows remain, so a delete with nothing checked removes nothing.
        assertEquals(2, fragment.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesSelectionModeWithoutClosing() throws Exception {
        HistoryFragment fragment = open(1_000_000_010L);
        row(fragment, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getAdapter().selectionMode);
        // Back while in selection mode only leaves that mode; the next assertions check both the
        // adapter flag and the view model's LiveData.
        controller.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.getAdapter().selectionMode);
        assertEquals(Boolean.FALSE, fragment.getViewModel().selectionMode.getValue());
        assertNull(ShadowToast.getLatestToast()); // not the exit warning
        assertFalse(controller.get().isFinishing());
    }
}
