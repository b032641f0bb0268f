/*
 * Checks MainActivity's tab switching, its two-step back exit and what it does with the stored
 * session once it has started. The static helpers await, prefs, install, start and nav are also
 * imported by SettingTabTest, so changing them changes both test classes. A test that needs a
 * session the server knows calls install before start, because the activity's requests after start
 * read the stored sessionId.
 */
package com.fenberix.android.privorio.ui.activity.main;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.fenberix.android.common.api.parse.app.ResultInstall;
import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import app.data.load.ActionResult;
import app.di.AppComponent;
import app.history.check.HistoryFragment;
import app.resultflow.DualModeLoader;
import app.resultflow.LocalRepository;
import app.ui.binding.BottomNavBaseBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("privorio.server");
        server.stop();
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // Polls up to 400 times with 25 ms sleeps, about 10 s, idling the main looper each round.
        // The final assertion fails the test if the condition is still false.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.call());
    }

    static SharedPreferences prefs() {
        return ((AppApplication) RuntimeEnvironment.getApplication()).appPreference.preferences;
    }

    /** Registers this device with the server stand-in through the app's install request. */
    static void install() throws Exception {
        // Takes the LocalRepository from the application's generated component, so the install
        // request goes through the same repository the app uses.
        AppComponent component = (AppComponent) ((AppApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        DualModeLoader install = new DualModeLoader((LocalRepository) component.localRepository.get(), null, 0);
        // runBlocking runs the suspending call on the test thread. Only the returned session id is
        // stored, and IS_REGISTER is left untouched.
        ActionResult result = (ActionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> install.invoke(c));
        prefs().edit().putString("sessionId", ((ResultInstall) result.data).getSessionId()).commit();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup before the test inspects the activity.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static BottomNavigationView nav(MainActivity activity) {
        return ((BottomNavBaseBinding) activity.getBinding()).bottomNav;
    }

    @Test
    public void switchingTabsShowsTheChosenFragment() {
        MainActivity activity = start();
        // Four fragments are expected. Index 2 is shown first and index 0 starts hidden.
        assertEquals(4, activity.fragments.size());
        Fragment dial = activity.fragments.get(2);
        assertSame(dial, activity.currentFragment);
        assertFalse(dial.isHidden());
        assertTrue(activity.fragments.get(0).isHidden());

        // A raw menu item id. Selecting it is expected to show a HistoryFragment and hide the
        // fragment shown before.
        nav(activity).setSelectedItemId(2131231098);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.currentFragment instanceof HistoryFragment);
        assertFalse(activity.currentFragment.isHidden());
        assertTrue(dial.isHidden());

        // a tab asked for by an event
        activity.getViewModel().primaryEvent.setValue(2131231097);
        ShadowLooper.idleMainLooper();
        assertSame(dial, activity.currentFragment);
        // The bottom bar's selection follows the event, so the bar and the shown fragment stay in
        // step.
        assertEquals(2131231097, nav(activity).getSelectedItemId());
    }

    @Test
    public void backOnceWarnsAndTwiceCloses() {
        MainActivity activity = start();
        // No time passes between the two presses: the first only shows the toast, and the second
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.main_exit_toast), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeStoresTheAccessNumber() throws Exception {
        install();
        start();
        // The access number arrives through a request that finishes off the main thread, so the
        // test polls for it.
        await(() -> prefs().getString("dtmfDnid", null) != null);
    }

    @Test
    public void unknownSessionShowsTheSessionDialog() throws Exception {
        // A session id the server does not know. The tests expect a dialog and no dtmfDnid stored.
        prefs().edit().putString("sessionId", "no-such-session").commit();
        start();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(prefs().getString("dtmfDnid", null));
    }
}
