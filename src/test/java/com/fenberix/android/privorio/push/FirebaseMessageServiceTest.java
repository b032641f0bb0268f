/*
 * Checks how FirebaseMessageService.onNewToken handles a new push token, with a local
 * ServerStandIn server whose address reaches the app through the "privorio.server" system
 * property. The tests expect the token to be stored under "pushToken" in every case. It is
 * expected at /app/changePushToken, with the session id, only when IS_REGISTER is true, and
 * onNewToken must return without failing when the server cannot be reached.
 */
package com.fenberix.android.privorio.push;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import app.data.load.ActionResult;
import app.resultflow.DualModeLoader;

import com.fenberix.android.common.api.parse.app.ResultInstall;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {
    private ServerStandIn server;
    private FirebaseMessageService service;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port. The property is set before setupService
        // creates the service, so the service sees this server from the start.
        server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
        service = Robolectric.setupService(FirebaseMessageService.class);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps this server's address from reaching later tests that run in
        // the same JVM.
        System.clearProperty("privorio.server");
        server.stop();
    }

    @Test
    public void newTokenOfRegisteredDeviceReachesTheServer() throws Exception {
        // register the device with the stand-in through the app's install call
        DualModeLoader install = new DualModeLoader(service.repository, null, 0);
        // runBlocking runs the suspending install call on the test thread, passing it the
        // continuation c. The result's data is a ResultInstall that carries the new session id.
        ActionResult result = (ActionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> install.invoke(c));
        String sessionId = ((ResultInstall) result.data).getSessionId();
        // commit writes synchronously, so the session id and the registered flag are in place
        // before onNewToken reads them.
        service.appPreference.preferences.edit().putString("sessionId", sessionId).putBoolean("IS_REGISTER", true).commit();

        service.onNewToken("token-2");

        assertEquals("token-2", service.appPreference.preferences.getString("pushToken", null));
        JsonObject sent = server.received("/app/changePushToken");
        assertEquals("token-2", sent.get("pushToken").getAsString());
        assertEquals(sessionId, sent.get("sessionId").getAsString());
    }

    @Test
    public void newTokenOfUnregisteredDeviceIsOnlyStored() {
        service.onNewToken("token-1");

        assertEquals("token-1", service.appPreference.preferences.getString("pushToken", null));
        // received returns null when no request reached that path.
        assertNull(server.received("/app/changePushToken"));
    }

    @Test
    public void unreachableServerDoesNotStopTheService() {
        // The server is stopped before the call, so the send fails. The test passes only if
        // onNewToken still returns normally and stores the token.
        server.stop();
        SharedPreferences prefs = service.appPreference.preferences;
        prefs.edit().putBoolean("IS_REGISTER", true).commit();

        service.onNewToken("token-3");

        assertEquals("token-3", prefs.getString("pushToken", null));
    }
}
