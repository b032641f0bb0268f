package app.api.call

import androidx.lifecycle.Observer
import app.data.load.ActionResult
import app.data.load.ResultStatus
import app.di.AppComponent
import app.livedata.LiveDataFactory
import app.resultflow.DualModeLoader
import app.resultflow.DualModeSyncLoader
import app.resultflow.LocalRepository
import app.resultflow.WebRepository
import app.util.AppUtils
import com.fenberix.android.common.api.make.app.MakeChangePushToken
import com.fenberix.android.common.api.make.update.MakeAppRate
import com.fenberix.android.common.api.parse.ResultBase
import com.fenberix.android.common.api.parse.app.ResultCallOutboundReq
import com.fenberix.android.common.api.parse.app.ResultInstall
import com.fenberix.android.common.api.parse.app.ResultSessionInfo
import com.fenberix.android.common.api.parse.update.ResultAppCheckServer
import com.fenberix.android.common.api.parse.update.ResultCommonImages
import com.fenberix.android.privorio.AppApplication
import com.fenberix.android.privorio.server.ServerStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import repository.AppRepository
import repository.SaveRateTask
import java.text.SimpleDateFormat
import java.util.Date

/** Each server call from the app's own request code to the server stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {
    private val server = ServerStandIn()
    private lateinit var app: AppApplication
    private lateinit var component: AppComponent
    /**
     * Both come from providers of the generated component and are cast to the concrete types that
     * DualModeLoader and DualModeSyncLoader take here.
     */
    private lateinit var local: LocalRepository
    private lateinit var web: WebRepository

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("privorio.server", server.url())
        app = RuntimeEnvironment.getApplication() as AppApplication
        component = app.generatedComponent() as AppComponent
        local = component.localRepository.get() as LocalRepository
        web = component.webRepository.get() as WebRepository
    }

    @After
    fun tearDown() {
        System.clearProperty("privorio.server")
        server.stop()
    }

    private fun prefs() = app.appPreference.preferences

    /** Installs and keeps the session id, as the install handler of the permission screen does. */
    private fun register(): ResultInstall {
        // With selector 0 the loader's result carries a ResultInstall. Checking the status first
        // gives a clear failure, instead of a cast error, when the call fails.
        val result = runBlocking { DualModeLoader(local, null, 0)() }
        assertEquals(ResultStatus.SUCCESS, result.status)
        val install = result.data as ResultInstall
        // The calls after install read sessionId from the preferences, so storing it here is what
        // lets sessionInfo, changeCli and callOutboundReq name the device.
        prefs().edit().putString("sessionId", install.sessionId).apply()
        return install
    }

    @Test
    fun installRegistersTheDevice() {
        // The token is stored before register(), so the install request can carry it, as the
        // pushToken check below shows.
        prefs().edit().putString("pushToken", "token-1").apply()
        val install = register()
        assertEquals(1, install.retCode)
        assertTrue(install.sessionId.isNotEmpty())
        assertEquals("0215881234", install.dtmfDnid)
        val sent = server.received("/app/install")
        assertEquals(prefs().getString("DEVICE_ID", null), sent["deviceId"].asString)
        assertEquals("AT0001", sent["deviceOs"].asString)
        assertEquals("token-1", sent["pushToken"].asString)
        assertEquals("N", sent["isTest"].asString)
    }

    @Test
    fun sessionInfoAnswersTheAccessNumberAndRefusesAnUnknownSession() {
        val install = register()
        val info = runBlocking { DualModeLoader(local, null, 1)() }.data as ResultSessionInfo
        assertEquals(1, info.retCode)
        assertEquals(install.dtmfDnid, info.dtmfDnid)
        assertEquals(install.sessionId, server.received("/app/sessionInfo")["sessionId"].asString)

        prefs().edit().putString("sessionId", "expired").apply()
        val refused = runBlocking { DualModeLoader(local, null, 1)() }
        assertEquals(ResultStatus.SUCCESS, refused.status)
        assertEquals(ServerStandIn.UNKNOWN_SESSION, (refused.data as ResultSessionInfo).retCode)
    }

    @Test
    fun outboundCallNeedsAnOutboundNumberThenAnswersTheNumberToDial() {
        register()
        val refused = runBlocking { local.outboundCallRequest("USA", "1", "2125550199") }.data as ResultCallOutboundReq
        assertEquals(-539, refused.retCode)
        assertEquals("no outbound number registered", refused.errorMsg)

        val changed = runBlocking { local.changeCliRequest("01012345678") }.data as ResultBase
        assertEquals(1, changed.retCode)
        assertEquals("01012345678", server.received("/app/changeCli")["cli"].asString)

        // After changeCli, the same request answers the access number from install and a duration
        // of 30 * 60 = 1800.
        val call = runBlocking { local.outboundCallRequest("USA", "1", "2125550199") }.data as ResultCallOutboundReq
        assertEquals(1, call.retCode)
        assertEquals("0215881234", call.dnid)
        assertEquals(30 * 60, call.duration)
        val sent = server.received("/app/callOutboundReq")
        assertEquals("USA", sent["nationalUniqueId"].asString)
        assertEquals("1", sent["nationalId"].asString)
        assertEquals("2125550199", sent["phoneId"].asString)
    }

    @Test
    fun usageHistoryPagesTheMonthsCallsNewestFirst() {
        register()
        // One changeCli and two outbound calls make two history rows. 2125550101 is placed first,
        // so a newest-first list puts 1012345678 before it.
        runBlocking {
            local.changeCliRequest("01012345678")
            local.outboundCallRequest("USA", "1", "2125550101")
            local.outboundCallRequest("KOR", "82", "1012345678")
        }
        // The month is sent in yyyy.MM form, the current one, which holds the calls just made.
        val month = SimpleDateFormat("yyyy.MM").format(Date())
        val page = runBlocking { HistoryUsedRequest(local, "", month, null, 1)() }.data
            as com.fenberix.android.common.api.parse.app.ResultHistoryOutboundCallUsed
        assertEquals(listOf("1012345678", "2125550101"), page.callList.map { it.calledPhoneId })
        // Two rows against a page size of 20 fit on one page, so lastPageYN is Y. lastIndex equals
        // the seqNo of the page's last, older row.
        assertEquals("Y", page.lastPageYN)
        assertEquals(page.callList[1].seqNo, page.lastIndex)
        val sent = server.received("/app/historyOutboundCallUsed")
        // The request asks for 20 rows per page and sends an empty lastIndex for the first page.
        assertEquals(20, sent["pageCount"].asInt)
        assertEquals("", sent["lastIndex"].asString)
    }

    @Test
    fun pushTokenChangeReachesTheServer() {
        register()
        // The new token goes into the preferences first; MakeChangePushToken, built from the
        // preferences, carries it to the server.
        prefs().edit().putString("pushToken", "token-2").apply()
        val response = AppUtils.createApiService(MakeApi::class.java, "https://app2.service.example:8444")
            .changePushToken(MakeChangePushToken(app.appData, app.appData.appContext, app.appPreference)).execute()
        assertEquals(1, response.body()!!.retCode)
        assertEquals("token-2", server.received("/app/changePushToken")["pushToken"].asString)
    }

    @Test
    fun appCheckAnswersVersionNoticeAndReleases() {
        // Selector 0 on the web repository gives the app check reply: version 1.2.0, notice 7, and
        // the release numbers of the rate table (3) and of the common images (2).
        val check = runBlocking { DualModeSyncLoader(web, null, 0)() }.data as ResultAppCheckServer
        assertEquals("1.2.0", check.app.appVersion)
        assertEquals("7", check.notice.noticeSeq)
        assertEquals(3, check.rateFreeRelease)
        assertEquals(2, check.commonImageRelease)
        val sent = server.received("/update/appCheckServer")
        assertEquals("ACT0059", sent["appCd"].asString)
        assertEquals("EN", sent["languageCd"].asString)
    }

    @Test
    fun commonImagesComeWhenTheRevisionIsOld() {
        // Selector 1 fetches the common images. The request sends revision 0, below the reply's
        // maxRevision of 2, and the items come back.
        val images = runBlocking { DualModeSyncLoader(web, null, 1)() }.data as ResultCommonImages
        assertEquals(2, images.maxRevision)
        assertEquals("s1", images.items[0].area1[0].id)
        assertEquals(0, server.received("/update/commonImages")["revision"].asInt)
    }

    @Test
    fun rateTableIsFetchedAndStored() {
        val rate = AppUtils.createApiService(ApiTarget::class.java, "https://app1.api.example:8443")
            .sendAppRate(MakeAppRate(app.appPreference)).execute().body()!!
        assertEquals(3, rate.dataRate.data.size)
        val repository = component.appRepository.get() as AppRepository
        // SaveRateTask is invoked with an IO scope inside runBlocking, which returns once invoke
        // returns.
        runBlocking { SaveRateTask(rate, repository, null).invoke(CoroutineScope(Dispatchers.IO)) }
        // All three fetched rows land in the rate table, and RATE_VERSION in the preferences
        // becomes 3.
        assertEquals(3, repository.appDatabase.rateDao().allList().size)
        assertEquals(3, prefs().getInt("RATE_VERSION", 0))
    }

    @Test
    fun serverDownGivesAnErrorAndNoSuccessHandler() {
        server.stop()
        val seen = ArrayList<ResultStatus>()
        var forwarded = false
        // The forwarder stands in for the success handler; it must stay uncalled when the load
        // fails.
        val forwarder: suspend (ResultSessionInfo) -> Unit = { forwarded = true }
        // observeForever needs no lifecycle owner, so the observer is active at once and records
        // each status it gets.
        LiveDataFactory.create(DualModeLoader(local, null, 1), forwarder, null)
            .observeForever(Observer<ActionResult> { seen.add(it.status) })
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds, running the main looper each
        // time so values posted from the background reach the observer. The loop stops once two
        // statuses are seen.
        for (i in 0 until 200) {
            if (seen.size == 2) break
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf(ResultStatus.LOADING, ResultStatus.ERROR), seen)
        assertFalse(forwarded)
    }
}
