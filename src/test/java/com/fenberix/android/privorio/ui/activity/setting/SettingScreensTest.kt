/*
 * Runs the setting screens as Robolectric activities against the server that ServerStandIn starts.
 * Its url() reaches the app through the privorio.server system property, which is set before each
 * test and cleared after it. Tests that need a session first call register(), which sends the
 * install request through the local repository and saves its sessionId. Some tests then seed
 * server data with changeCliRequest and outboundCallRequest before the screen starts. Replies come
 * back asynchronously, so await() polls a condition while idling the main looper.
 * PostRecordingWebView replaces the web view shadow in the notice test so the posted form can be
 * read.
 */
package com.fenberix.android.privorio.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.call.changeCliRequest
import app.api.call.outboundCallRequest
import app.di.AppComponent
import app.dialog.LoadingDialog
import app.resultflow.DualModeLoader
import app.resultflow.LocalRepository
import app.ui.binding.AppbarButtonEditTextBinding
import app.ui.binding.AppbarTextBinding
import app.ui.binding.AppbarWebViewBinding
import app.ui.binding.EmergencyActivityBinding
import app.ui.binding.UsageBinding
import app.ui.binding.VersionBaseBinding
import com.fenberix.android.common.api.parse.app.ResultInstall
import com.fenberix.android.privorio.AppApplication
import com.fenberix.android.privorio.R
import com.fenberix.android.privorio.server.ServerStandIn
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyActivity
import com.fenberix.android.privorio.ui.activity.setting.notice.NoticeActivity
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewActivity
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageActivity
import com.fenberix.android.privorio.ui.activity.setting.version.VersionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowLooper
import usage.UsageState

/** Robolectric's web view drops postUrl; this one keeps the last URL and body posted. */
@Implements(WebView::class)
class PostRecordingWebView : ShadowWebView() {
    /**
     * Last URL and body given to postUrl, with the body decoded to a String in the default
     * charset; null until the page posts.
     */
    var posted: Pair<String, String>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to String(postData)
    }
}

/** The setting screens: notice page, outbound number edit, usage history, version, emergency notice. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private val server = ServerStandIn()
    private lateinit var app: AppApplication

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("privorio.server", server.url())
        app = RuntimeEnvironment.getApplication() as AppApplication
    }

    @After
    fun tearDown() {
        System.clearProperty("privorio.server")
        server.stop()
    }

    private fun prefs() = app.appPreference.preferences

    /**
     * The LocalRepository from the application's component, used to call the server directly when
     * a test sets up its data.
     */
    private fun local() = (app.generatedComponent() as AppComponent).localRepository.get() as LocalRepository

    private fun register() {
        // Runs the install request synchronously, casts its data to ResultInstall and stores the
        // sessionId, so the tests that follow run with a session.
        val install = runBlocking { DualModeLoader(local(), null, 0)() }.data as ResultInstall
        prefs().edit().putString("sessionId", install.sessionId).apply()
    }

    /**
     * Polls up to 2400 times with 25 ms sleeps, about 60 s, idling the main looper between checks
     * so posted callbacks run. The final assert makes a timeout fail the test instead of returning
     * quietly.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 2400) {
            if (condition()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        assertTrue(condition())
    }

    @Test
    @Config(shadows = [PostRecordingWebView::class])
    fun noticePostsToTheServerAndClosesTheLoadingDialogWhenThePageHasLoaded() {
        // The SIM country kr is what the body's locationCountry=KR checks.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("kr")
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        // The loading dialog is already showing right after setup and must stay open until the
        // page has loaded.
        val dialog = activity.loadingDialog.value as LoadingDialog
        assertTrue(dialog.isShowing)
        val webView = (activity.binding as AppbarWebViewBinding).webView
        // posted is set only if the activity called postUrl, so !! fails the test if the page was
        // loaded any other way.
        val (url, body) = Shadow.extract<PostRecordingWebView>(webView).posted!!
        assertEquals(server.url() + "/customer/view/notice", url)
        // appCd is matched with \w+ so the check doesn't rest on its value; the body itself is the
        // failure message.
        assertTrue(body, body.matches(Regex("languageCd=EN&appCd=\\w+&deviceOs=AT0001&locationCountry=KR")))
        // Called by hand because Robolectric loads no page; this callback is what closes the
        // dialog.
        shadowOf(webView).webViewClient.onPageFinished(webView, server.url() + "/customer/view/notice")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun outboundNumberSaveNeedsAValidNewNumberAndStoresIt() {
        register()
        val activity = Robolectric.buildActivity(OutboundNumberEditActivity::class.java).setup().get()
        val binding = activity.binding as AppbarButtonEditTextBinding
        // Seven digits leave Save disabled and eleven enable it; idling the looper runs whatever
        // the text change posted before the button is checked.
        binding.numberEditText.setText("0101234")
        ShadowLooper.idleMainLooper()
        assertFalse(binding.saveButton.isEnabled)
        binding.numberEditText.setText("01012345678")
        ShadowLooper.idleMainLooper()
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        // The screen finishes with RESULT_OK once the save succeeds; after that, the server must
        // have received the number as cli and the preference must hold it.
        await { shadowOf(activity).resultCode == Activity.RESULT_OK }
        assertEquals("01012345678", server.received("/app/changeCli")["cli"].asString)
        assertEquals("01012345678", app.appPreference.getOutboundNumber())
    }

    @Test
    fun outboundNumberRefusedByTheServerShowsItsDialogAndIsNotStored() {
        register()
        val activity = Robolectric.buildActivity(OutboundNumberEditActivity::class.java).setup().get()
        val binding = activity.binding as AppbarButtonEditTextBinding
        binding.numberEditText.setText("0101234567890123") // 16 digits: the stand-in takes 4 to 15
        ShadowLooper.idleMainLooper()
        binding.saveButton.performClick()
        // Waits for a dialog with a message view, since the server's refusal arrives
        // asynchronously.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_message) != null }
        // -515 is among the codes that end the session
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_message)!!
        assertEquals(activity.getString(R.string.dialog_error_session), message.text.toString())
        // The refused number isn't saved and the screen stays open for another try.
        assertEquals(null, app.appPreference.getOutboundNumber())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun outboundNumberEditStartsFromTheDevicesOwnNumberWhenNoneIsSaved() {
        register()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // The line-1 number is in international form; the screen is expected to show it as
        // 01012345678, so +82 turns into a leading 0.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("+821012345678")
        val activity = Robolectric.buildActivity(OutboundNumberEditActivity::class.java).setup().get()
        assertEquals("01012345678", (activity.binding as AppbarButtonEditTextBinding).numberEditText.text.toString())
    }

    @Test
    fun editedOutboundNumberReturnsToTheViewScreen() {
        register()
        // The number is registered on the server and saved locally, so the view screen shows it
        // formatted as 010-1111-2222.
        runBlocking { local().changeCliRequest("01011112222") }
        prefs().edit().putString("outboundNumber", "01011112222").apply()
        val view = Robolectric.buildActivity(OutboundNumberViewActivity::class.java).setup().get()
        val number = (view.binding as AppbarTextBinding).numberText
        assertEquals("010-1111-2222", number.text.toString())
        number.performClick()
        ShadowLooper.idleMainLooper()
        // The view screen's click started the edit screen for a result; that intent builds the
        // edit screen, and receiveResult later hands its result back to the view screen.
        val request = shadowOf(view).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(OutboundNumberEditActivity::class.java, request).setup().get()
        val binding = edit.binding as AppbarButtonEditTextBinding
        binding.numberEditText.setText("01098765432")
        ShadowLooper.idleMainLooper()
        binding.saveButton.performClick()
        await { shadowOf(edit).resultCode == Activity.RESULT_OK }
        shadowOf(view).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        ShadowLooper.idleMainLooper()
        // The view screen updates from the returned result, showing the new number in the same
        // dashed format.
        assertEquals("010-9876-5432", number.text.toString())
    }

    @Test
    fun usageLoadsTheNextPageAtTheEndOfTheListAndShiftsMonths() {
        register()
        runBlocking {
            local().changeCliRequest("01012345678")
            // 25 calls to 2125550110 through 2125550134; the first page holds 20, so the other 5
            // appear only after the list is scrolled to its end.
            repeat(25) { local().outboundCallRequest("USA", "1", "21255501" + (10 + it)) }
        }
        val activity = Robolectric.buildActivity(UsageActivity::class.java).setup().get()
        val adapter = activity.adapter.value as UsageState
        val binding = activity.binding as UsageBinding
        await { adapter.itemCount == 20 }
        val layout = binding.usageList.layoutManager as LinearLayoutManager
        // Before scrolling, the 20th row isn't fully visible, so reaching the end really needs a
        // scroll.
        assertTrue(layout.findLastCompletelyVisibleItemPosition() < 19)
        // A scroll far past the end reaches the last row, which loads the next page.
        binding.usageList.scrollBy(0, 100_000)
        await { adapter.itemCount == 25 }
        // Row 24 is the first call placed, 2125550110, so the list runs newest first.
        assertTrue(adapter.currentList[24].subtitle.contains("2125550110"))

        val month = binding.monthText.text.toString()
        // The previous month has no calls, so the list empties and the month label changes; the
        // next-month button must then show.
        binding.previousMonthButton.performClick()
        await { adapter.itemCount == 0 && binding.monthText.text.toString() != month }
        assertEquals(View.VISIBLE, binding.nextMonthButton.visibility)
        // Going forward returns to the current month, reloads its first page of 20 and hides the
        // next-month button again.
        binding.nextMonthButton.performClick()
        await { adapter.itemCount == 20 }
        assertEquals(month, binding.monthText.text.toString())
        assertEquals(View.INVISIBLE, binding.nextMonthButton.visibility)
    }

    @Test
    fun usageListsTheMonthsCallsFromTheServer() {
        register()
        runBlocking {
            local().changeCliRequest("01012345678")
            local().outboundCallRequest("USA", "1", "2125550101")
            local().outboundCallRequest("KOR", "82", "1012345678")
        }
        val activity = Robolectric.buildActivity(UsageActivity::class.java).setup().get()
        val adapter = activity.adapter.value as UsageState
        await { adapter.itemCount == 2 }
        // Row 0 is the KOR call, the newer of the two.
        assertTrue(adapter.currentList[0].subtitle.contains("1012345678"))
        assertEquals("Used this month: hours", activity.window.decorView.findViewById<TextView>(R.id.usage_month_label)!!.text.toString())
        // The spinner must be off once the load is done.
        assertFalse((activity.binding as UsageBinding).refreshLayout.isRefreshing)
    }

    @Test
    fun pullToRefreshLoadsTheMonthAgain() {
        register()
        runBlocking {
            local().changeCliRequest("01012345678")
            local().outboundCallRequest("USA", "1", "2125550101")
        }
        val activity = Robolectric.buildActivity(UsageActivity::class.java).setup().get()
        val adapter = activity.adapter.value as UsageState
        val refresh = (activity.binding as UsageBinding).refreshLayout
        await { adapter.itemCount == 1 }
        // Placed after the first load, so it appears only if the refresh asks the server again.
        runBlocking { local().outboundCallRequest("KOR", "82", "1012345678") }
        pull(refresh)
        await { adapter.itemCount == 2 && !refresh.isRefreshing }
        assertTrue(adapter.currentList[0].subtitle.contains("1012345678"))
    }

    /** Pull to refresh as the layout ends it: spinner on, then the listener the screen gave it. */
    private fun pull(layout: SwipeRefreshLayout) {
        // The listener is read by reflection from the private mListener field, so the test calls
        // the same listener the screen set.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The spinner is turned on first, as a real pull does, so the test can wait for the screen
        // to turn it off.
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun versionShowsTheUpdateButtonOnlyWhenTheServerHasANewerVersion() {
        // A server version of 9.0.0 is newer than the app's, so the update button shows; with
        // 1.0.0 below, the button is hidden.
        prefs().edit().putString("SERVER_VERSION", "9.0.0").apply()
        val outdated = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        val button = (outdated.binding as VersionBaseBinding).button
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("A newer version is available.", (outdated.binding as VersionBaseBinding).subtitleText.text.toString())
        button.performClick()
        // Clicking update starts an activity whose URI has the market scheme.
        await { shadowOf(outdated).peekNextStartedActivity()?.data?.scheme == "market" }

        prefs().edit().putString("SERVER_VERSION", "1.0.0").apply()
        val latest = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, (latest.binding as VersionBaseBinding).button.visibility)
        assertEquals("You are using the latest version.", (latest.binding as VersionBaseBinding).subtitleText.text.toString())
    }

    @Test
    fun emergencyDoNotShowAgainIsRemembered() {
        // With EMERGENCY_SEQ at 7, the do-not-show flag is stored under EMERGENCY_7, which must
        // read false after the click.
        prefs().edit().putString("EMERGENCY_SEQ", "7").apply()
        val intent = Intent(app, EmergencyActivity::class.java)
            .putExtra("ARGS_EMERGENCY_URL", server.url() + "/customer/view/emergency")
        val activity = Robolectric.buildActivity(EmergencyActivity::class.java, intent).setup().get()
        val binding = activity.binding as EmergencyActivityBinding
        assertEquals(server.url() + "/customer/view/emergency", shadowOf(binding.webView).lastLoadedUrl)
        // A click on the root layout stores the choice and closes the screen.
        binding.rootLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(prefs().getBoolean("EMERGENCY_7", true))
        assertTrue(activity.isFinishing)
    }
}
