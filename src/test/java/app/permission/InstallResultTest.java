/*
 * Runs the permission screen's install action end to end against a ServerStandIn, then checks what
 * it leaves in shared preferences. setUp builds a PermissionViewModel from the app component's
 * providers and keeps its preferences. install wraps a ResultSuspendLambda and a DualModeLoader
 * into LiveData through LiveDataFactory and observes it. It then pumps the main looper until a
 * result other than LOADING arrives or about five seconds pass. The failure case stops the server
 * first, so the same path ends in ERROR.
 */
package app.permission;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.contact.ContactSync;
import app.contact.ContactSyncTask;
import app.data.load.ActionResult;
import app.data.load.ResultStatus;
import app.di.AppComponent;
import app.livedata.LiveDataFactory;
import app.resultflow.DualModeLoader;
import app.resultflow.LocalRepository;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.permission.PermissionViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.AppPreference;

/** The permissions screen's install call (PermissionActivity.syncContacts) and its success handler. */
@RunWith(RobolectricTestRunner.class)
public class InstallResultTest {
    private ServerStandIn server;
    private PermissionViewModel viewModel;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = new ServerStandIn().start(0);
        // Set before the view model and its repository are built, so the install request goes to
        // this server.
        System.setProperty("privorio.server", server.url());
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        AppComponent c = (AppComponent) app.generatedComponent();
        viewModel = new PermissionViewModel((ContactSyncTask) c.contactSyncTask.get(), (AppPreference) c.appPreference.get(),
                (LocalRepository) c.localRepository.get(), (ContactSync) c.contactSync.get());
        prefs = viewModel.appPreference.preferences;
    }

    @After
    public void tearDown() {
        System.clearProperty("privorio.server");
        server.stop();
    }

    /**
     * Returns null if nothing was posted within 200 tries of 25 ms, or the last LOADING value if
     * the wait ran out while loading.
     */
    private ActionResult install() throws Exception {
        LiveData<ActionResult> result = LiveDataFactory.create(new DualModeLoader(viewModel.appRepository, null, 0),
                new ResultSuspendLambda(viewModel, null), null);
        ActionResult[] last = new ActionResult[1];
        // LiveData starts its work only while it has an active observer; with no lifecycle owner
        // here, observeForever provides one.
        result.observeForever(value -> last[0] = value);
        for (int i = 0; i < 200 && (last[0] == null || last[0].status == ResultStatus.LOADING); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return last[0];
    }

    @Test
    public void acceptedInstallStoresTheSessionAndRegisters() throws Exception {
        assertEquals(ResultStatus.SUCCESS, install().status);
        assertTrue(prefs.getBoolean("IS_REGISTER", false));
        assertEquals(36, prefs.getString("sessionId", "").length());
        assertFalse(prefs.getString("dtmfDnid", "").isEmpty());
        assertNotNull(server.received("/app/install"));
    }

    @Test
    public void failedInstallLeavesTheDeviceUnregistered() throws Exception {
        // Stopped before install, so the request cannot reach the server.
        server.stop();
        assertEquals(ResultStatus.ERROR, install().status);
        assertFalse(prefs.getBoolean("IS_REGISTER", false));
        // The null default tells a missing key apart from a stored empty session id.
        assertNull(prefs.getString("sessionId", null));
    }
}
