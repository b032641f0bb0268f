package com.fenberix.android.privorio.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import app.api.call.changeCliRequest
import app.api.call.outboundCallRequest
import app.di.AppComponent
import app.dialog.LoadingDialog
import app.resultflow.DualModeLoader
import app.resultflow.LocalRepository
import app.ui.binding.AppbarButtonEditTextBinding
import app.ui.binding.AppbarWebViewBinding
import app.ui.binding.EmergencyActivityBinding
import app.ui.binding.UsageBinding
import app.ui.binding.VersionBaseBinding
import com.fenberix.android.common.api.parse.app.ResultInstall
import com.fenberix.android.privorio.AppApplication
import com.fenberix.android.privorio.server.ServerStandIn
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyActivity
import com.fenberix.android.privorio.ui.activity.setting.notice.NoticeActivity
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity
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
import org.robolectric.shadows.ShadowLooper
import usage.UsageState

/** The setting screens: notice page, outbound number edit, usage history, version, emergency notice. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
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

    private fun local() = (app.generatedComponent() as AppComponent).localRepository.get() as LocalRepository

    private fun register() {
        val install = runBlocking { DualModeLoader(local(), null, 0)() }.data as ResultInstall
        prefs().edit().putString("sessionId", install.sessionId).apply()
    }

    private fun await(condition: () -> Boolean) {
        for (i in 0 until 2400) {
            if (condition()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        assertTrue(condition())
    }

    @Test
    fun noticeClosesTheLoadingDialogWhenThePageHasLoaded() {
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val dialog = activity.loadingDialog.value as LoadingDialog
        assertTrue(dialog.isShowing)
        val webView = (activity.binding as AppbarWebViewBinding).webView
        shadowOf(webView).webViewClient.onPageFinished(webView, server.url() + "/customer/view/notice")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun outboundNumberSaveNeedsAValidNewNumberAndStoresIt() {
        register()
        val activity = Robolectric.buildActivity(OutboundNumberEditActivity::class.java).setup().get()
        val binding = activity.binding as AppbarButtonEditTextBinding
        binding.numberEditText.setText("0101234")
        ShadowLooper.idleMainLooper()
        assertFalse(binding.saveButton.isEnabled)
        binding.numberEditText.setText("01012345678")
        ShadowLooper.idleMainLooper()
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        await { shadowOf(activity).resultCode == Activity.RESULT_OK }
        assertEquals("01012345678", server.received("/app/changeCli")["cli"].asString)
        assertEquals("01012345678", app.appPreference.getOutboundNumber())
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
        assertTrue(adapter.currentList[0].subtitle.contains("1012345678"))
        assertFalse((activity.binding as UsageBinding).refreshLayout.isRefreshing)
    }

    @Test
    fun versionShowsTheUpdateButtonOnlyWhenTheServerHasANewerVersion() {
        prefs().edit().putString("SERVER_VERSION", "9.0.0").apply()
        val outdated = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        val button = (outdated.binding as VersionBaseBinding).button
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        await { shadowOf(outdated).peekNextStartedActivity()?.data?.scheme == "market" }

        prefs().edit().putString("SERVER_VERSION", "1.0.0").apply()
        val latest = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, (latest.binding as VersionBaseBinding).button.visibility)
    }

    @Test
    fun emergencyDoNotShowAgainIsRemembered() {
        prefs().edit().putString("EMERGENCY_SEQ", "7").apply()
        val intent = Intent(app, EmergencyActivity::class.java)
            .putExtra("ARGS_EMERGENCY_URL", server.url() + "/customer/view/emergency")
        val activity = Robolectric.buildActivity(EmergencyActivity::class.java, intent).setup().get()
        val binding = activity.binding as EmergencyActivityBinding
        assertEquals(server.url() + "/customer/view/emergency", shadowOf(binding.webView).lastLoadedUrl)
        binding.rootLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(prefs().getBoolean("EMERGENCY_7", true))
        assertTrue(activity.isFinishing)
    }
}
