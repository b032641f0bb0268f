/*
 * Drives the first-run screens under Robolectric. SplashViewActivity routes by the IS_REGISTER and
 * forceUpdateVersion preferences, TermsAgreeActivity enables its confirm button from the checkbox
 * states, and PermissionActivity sends the install request to the ServerStandIn server and then
 * returns to the splash. The preferences come from the application's own AppPreference, so a
 * test's writes are what the activities read. Work finishes off the main thread, so next() and the
 * dialog wait alternate main-looper idling with real sleeps until a screen or a dialog appears.
 */
package com.fenberix.android.privorio.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import app.ui.binding.TermsAgreeBaseBinding;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.fenberix.android.privorio.ui.activity.permission.PermissionActivity;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;
import com.fenberix.android.privorio.ui.activity.terms.TermsAgreeActivity;
import com.fenberix.android.privorio.ui.activity.terms.TermsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start of a new install: splash routing, terms, permissions and registration. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private ServerStandIn server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
        // The same preferences object the activities read, so commits here change their routing.
        prefs = ((AppApplication) RuntimeEnvironment.getApplication()).appPreference.preferences;
    }

    @After
    public void tearDown() {
        System.clearProperty("privorio.server");
        server.stop();
    }

    /** Starts the activity and returns the class of the next screen it opens, idling 500 ms of main-looper time. */
    static Intent next(Activity activity) throws Exception {
        // Polls up to 200 times. Each round idles 25 ms of main-looper time and sleeps 10 ms of
        // real time, so at most 5000 ms of looper time and about 2 s of sleep pass before it gives
        // up.
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // An intent naming a component is the next screen. An intent without one, such as the
            // permission request, is taken off the queue so that the next peek sees what follows
            // it.
            if (next != null && next.getComponent() != null) {
                return shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                shadowOf(activity).getNextStartedActivity(); // the permission request, not a screen
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(10);
        }
        // After 200 rounds it returns whatever is left, possibly null, and the caller's
        // getComponent() then fails the test.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity splash() {
        // setup() runs create, start and resume, so the splash has begun its routing when this
        // returns.
        return Robolectric.buildActivity(SplashViewActivity.class).setup().get();
    }

    @Test
    public void freshInstallGoesFromSplashToTerms() throws Exception {
        // With no preferences written, the splash is expected to open the terms screen.
        assertEquals(TermsAgreeActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void registeredDeviceGoesStraightToMain() throws Exception {
        prefs.edit().putBoolean("IS_REGISTER", true).commit();
        assertEquals(MainActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void forcedUpdateShowsTheDialogInstead() throws Exception {
        // The largest int is stored as the force-update version, so it cannot be below the app's
        // own version, and the update path wins even though IS_REGISTER is true.
        prefs.edit().putInt("forceUpdateVersion", Integer.MAX_VALUE).putBoolean("IS_REGISTER", true).commit();
        Activity splash = splash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.update_force_message),
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // While the dialog shows, no screen is started, even for a registered device.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        dialog.findViewById(R.id.dialog_ok).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // OK opens the store through a market URI with the app's package name and finishes the
        // splash.
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void confirmWorksOnlyWithBothTermsChecked() throws Exception {
        TermsAgreeActivity terms = Robolectric.buildActivity(TermsAgreeActivity.class).setup().get();
        TermsAgreeBaseBinding binding = (TermsAgreeBaseBinding) terms.getBinding();
        // click idles 400 ms after each click, past the window in which a repeated click is
        // ignored, so every click in this sequence takes effect.
        click(binding.thirdCheckBox);
        assertFalse(binding.confirmButton.isEnabled());
        click(binding.secondCheckBox);
        assertTrue(binding.confirmButton.isEnabled());
        // After the third box and then the second are clicked, the first box reads checked
        // although it was never clicked itself.
        assertTrue(binding.firstCheckBox.isChecked());
        click(binding.secondCheckBox);
        assertFalse(binding.confirmButton.isEnabled());
        click(binding.firstCheckBox);
        // Clicking the first box with the second unchecked enables confirm again.
        assertTrue(binding.confirmButton.isEnabled());
        click(binding.confirmButton);
        assertEquals(PermissionActivity.class.getName(), next(terms).getComponent().getClassName());
    }

    @Test
    public void detailLinkOpensTheTermsPage() throws Exception {
        TermsAgreeActivity terms = Robolectric.buildActivity(TermsAgreeActivity.class).setup().get();
        ((app.ui.binding.TermsAgreeBinding) terms.getBinding()).textFirst.performClick();
        Intent detail = next(terms);
        assertEquals(1, detail.getIntExtra("CURRENT_PAGE", 0));
        // Built from the captured intent so the page reads CURRENT_PAGE; the idle lets the title
        // be set before it is read.
        TermsDetailActivity page = Robolectric.buildActivity(TermsDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.terms_service_title),
                ((app.ui.binding.TermsDetailBindingBase) page.getBinding()).appBar.getBinding().titleText.getText().toString());
    }

    @Test
    public void grantedPermissionsRegisterTheDeviceAndLeadToMain() throws Exception {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The button is found by its label in the window's view tree, since the test has no
        // binding for it.
        withText(permission.getWindow().getDecorView(), permission.getString(R.string.permission_next)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Grants exactly the permissions the activity asked for. The result array is all zeros,
        // which equals PERMISSION_GRANTED, and onRequestPermissionsResult is called directly
        // because no system dialog exists here.
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        permission.onRequestPermissionsResult(1, asked, new int[asked.length]);

        // After the install the flow returns to the splash. The test expects the registered flag,
        // the server request, the session id and dtmfDnid, and a fresh splash that then goes
        // straight to main.
        assertEquals(SplashViewActivity.class.getName(), next(permission).getComponent().getClassName());
        assertTrue(prefs.getBoolean("IS_REGISTER", false));
        assertNotNull(server.received("/app/install"));
        assertNotNull(prefs.getString("sessionId", null));
        assertNotNull(prefs.getString("dtmfDnid", null));
        assertEquals(MainActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void failedInstallShowsTheErrorDialog() throws Exception {
        // The server is stopped before the activity exists, and empty permission arrays are
        // passed, so the install request fails.
        server.stop();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.onRequestPermissionsResult(1, new String[0], new int[0]);
        // Same pacing as next(): up to 200 rounds of 25 ms looper idling and 10 ms sleep, ending
        // early once a dialog is showing.
        for (int i = 0; i < 200 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(10);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A failed install leaves the device unregistered and starts no screen.
        assertFalse(prefs.getBoolean("IS_REGISTER", false));
        assertNull(shadowOf(permission).peekNextStartedActivity());
    }

    /**
     * Depth-first search returning the first TextView, buttons included, whose text equals the
     * given string, or null when none matches.
     */
    static android.view.View withText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void secondClickWithin300MsIsIgnored() {
        TermsAgreeActivity terms = Robolectric.buildActivity(TermsAgreeActivity.class).setup().get();
        TermsAgreeBaseBinding binding = (TermsAgreeBaseBinding) terms.getBinding();
        // Timeline: the first click is at 0 ms, the second at 100 ms is ignored, and the third at
        // 400 ms is taken. The third click comes 300 ms after the ignored one and 400 ms after the
        // accepted one.
        binding.thirdCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Boolean.TRUE, binding.viewModel.firstChecked.getValue());
        binding.thirdCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Boolean.TRUE, binding.viewModel.firstChecked.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        binding.thirdCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Boolean.FALSE, binding.viewModel.firstChecked.getValue());
    }

    private static void click(android.view.View view) {
        // Idles 400 ms so that the next click falls outside the ignore window.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
