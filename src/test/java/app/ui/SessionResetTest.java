/*
 * Checks what the session-error dialog's confirm button does. It keeps only the LANGUAGE and
 * pushToken preferences, empties the call log table and starts the splash screen. Screen fills
 * BaseActivity's appPreference and appDatabase fields from the app component in setupViews, so
 * both are set before the dialog is shown. The test seeds four preferences and one call-log row,
 * shows the dialog for code -500 and clicks confirm. It then polls in two stages: first for the
 * cleanup, then for the started activity.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import app.di.AppComponent;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;

import prefs.AppPreference;

@RunWith(RobolectricTestRunner.class)
public class SessionResetTest {
    /** A screen holding the app's preferences and database, as every injected screen does. */
    public static class Screen extends BaseActivity {
        @Override
        public int getLayoutId() {
            return -1;
        }

        @Override
        public BaseViewModel getViewModel() {
            return null;
        }

        @Override
        public Integer getVariableId() {
            return 8;
        }

        @Override
        public void setupViews() {
            AppComponent c = (AppComponent) ((AppApplication) getApplication()).generatedComponent();
            appPreference = (AppPreference) c.appPreference.get();
            appDatabase = (AppDatabase) c.appDatabase.get();
        }
    }

    @Test
    public void sessionErrorButtonKeepsOnlyLanguageAndTokenEmptiesTheDatabaseAndRestartsAtSplash() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        SharedPreferences prefs = screen.appPreference.preferences;
        // commit writes synchronously, so the four values are stored before the dialog runs.
        prefs.edit().putString("LANGUAGE", "ko").putString("pushToken", "token-1").putString("sessionId", "s-1")
                .putBoolean("IS_REGISTER", true).commit();
        screen.appDatabase.callLogDao().addOutboundLog("KOR", "01012345678", 1L, 60L, 0);

        screen.showDialog(Integer.valueOf(-500));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();

        // Waits up to 200 tries of 25 ms until only two keys remain and the table has no rows,
        // pumping the main looper between tries.
        for (int i = 0; i < 200 && (prefs.getAll().size() > 2 || screen.appDatabase.callLogDao().allCount() > 0); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The whole key set is compared, so any extra key left behind fails here.
        assertEquals(new HashSet<>(Arrays.asList("LANGUAGE", "pushToken")), prefs.getAll().keySet());
        assertEquals("token-1", prefs.getString("pushToken", null));
        assertEquals(0, screen.appDatabase.callLogDao().allCount());
        // The splash start is awaited on its own, as it can come after the cleanup the first loop
        // waited for.
        for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // getNextStartedActivity removes the intent that peekNextStartedActivity only looked at.
        assertEquals(SplashViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
