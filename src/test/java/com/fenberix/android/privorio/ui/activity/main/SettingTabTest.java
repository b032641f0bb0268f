/*
 * Checks the setting tab, fragment index 3 of MainActivity. On start it asks the ServerStandIn
 * server for the app-check answer and the image release, and the tests assert the preferences,
 * badges and labels those answers leave. startOffline points the app at an address where nothing
 * answers, and appCheck then feeds a handmade answer straight to SettingFragmentHandler, so the
 * forced-update and emergency cases run without the server. It reuses MainScreenTest's static
 * helpers for installing, starting, waiting and preferences.
 */
package com.fenberix.android.privorio.ui.activity.main;

import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.await;
import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.install;
import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.nav;
import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.prefs;
import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenberix.android.common.api.parse.update.ResultAppCheckServer;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyActivity;
import com.fenberix.android.privorio.ui.activity.setting.notice.NoticeActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.data.load.ActionResult;
import app.data.load.ResultStatus;
import app.ui.setting.SettingFragment;
import app.ui.setting.SettingFragmentHandler;
import binding.SettingBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingTabTest {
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

    /** Starts the main screen with no server answering, so only the answers a test hands in count. */
    static MainActivity startOffline() {
        // Overrides the address startServer set with port 1 on the loopback address, where no
        // server listens, so only answers handed in through appCheck reach the tab.
        System.setProperty("privorio.server", "http://127.0.0.1:1");
        return start();
    }

    static SettingFragment setting(MainActivity activity) {
        // The setting tab is the fragment at index 3.
        return (SettingFragment) activity.fragments.get(3);
    }

    /** Hands an app-check answer to the setting tab as its request's result would. */
    static void appCheck(MainActivity activity, String json) {
        // Gson parses the JSON into a ResultAppCheckServer. It is wrapped in a SUCCESS result and
        // passed to the handler as a finished request would pass it, and the idle runs whatever
        // the handler posts.
        ResultAppCheckServer answer = new Gson().fromJson(json, ResultAppCheckServer.class);
        new SettingFragmentHandler(setting(activity), 4).invoke(new ActionResult(ResultStatus.SUCCESS, answer, null));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void openingTheTabChecksTheAppAndSyncsImages() throws Exception {
        install();
        MainActivity activity = start();
        // the stand-in's answer: server version, notice, a newer image release, a service notice
        await(() -> "1.2.0".equals(prefs().getString("SERVER_VERSION", null)));
        assertEquals("7", prefs().getString("NOTICE_SERVER_VERSION", null));
        await(() -> prefs().getInt("commonImageVersion", 0) == 2);
        SettingBinding binding = setting(activity).getBinding();
        await(() -> binding.btnGuide.getVisibility() == View.VISIBLE);
        // the app bar and each row read their titles from the layout's attributes
        assertEquals("Settings", binding.appbar.getBinding().titleText.getText().toString());
        assertEquals("Notices", binding.noticeMenu.binding.labelText.getText().toString());
        // a notice not read yet puts the "new" badge on the setting tab
        assertTrue(nav(activity).getBadge(2131231099).isVisible());
    }

    @Test
    public void forcedUpdateOpensTheStoreAndCloses() {
        MainActivity activity = startOffline();
        // The versions are stored before the answer, which carries only retCode, is handed in, so
        // the dialog follows from these stored values.
        prefs().edit().putString("SERVER_VERSION", "9.0.0").putInt("forceUpdateVersion", 900).commit();
        appCheck(activity, "{\"retCode\":1}");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.fenberix.android.privorio.R.id.dialog_ok).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emergencyNoticeOpensItsPage() {
        MainActivity activity = startOffline();
        // An expiry in epoch milliseconds one minute ahead, so the notice is still live when it is
        // handled.
        String expires = String.valueOf(System.currentTimeMillis() + 60_000);
        appCheck(activity, "{\"retCode\":1,\"emergency\":{\"eventType\":\"emergency\",\"emergencySeq\":\"4\","
                + "\"linkUrl\":\"" + server.url() + "/customer/view/emergency\",\"expireTime\":\"" + expires + "\"}}");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmergencyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.url() + "/customer/view/emergency", intent.getStringExtra("ARGS_EMERGENCY_URL"));

        // an expired notice is forgotten instead
        appCheck(activity, "{\"retCode\":1,\"emergency\":{\"eventType\":\"emergency\",\"emergencySeq\":\"5\","
                + "\"linkUrl\":\"x\",\"expireTime\":\"1\"}}");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs().getString("EMERGENCY_SEQ", null));
    }

    @Test
    public void readingTheNoticeTakesItsBadgeAway() throws Exception {
        MainActivity activity = start();
        // the stand-in's notice (7) is newer than the one read (none): the notice row is "new"
        View badge = setting(activity).getBinding().noticeMenu.binding.iconView;
        await(() -> badge.getVisibility() == View.VISIBLE);
        setting(activity).getBinding().noticeMenu.performClick();
        ShadowLooper.idleMainLooper();
        // The notice row opens NoticeActivity for a result. Even RESULT_CANCELED is expected to
        // clear the badge and store "7" as the read version.
        Intent notice = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        shadowOf(activity).receiveResult(notice, android.app.Activity.RESULT_CANCELED, new Intent());
        ShadowLooper.idleMainLooper();
        assertNotEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", prefs().getString("NOTICE_CLIENT_VERSION", null));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity activity = start();
        // Discards the screens started during startup, so each following getNextStartedActivity
        // sees only what a menu click opened.
        shadowOf(activity).clearNextStartedActivities();
        SettingBinding binding = setting(activity).getBinding();
        binding.noticeMenu.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // no outbound number yet: the edit screen
        binding.outboundMenu.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(OutboundNumberEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
