/*
 * Declares the app server endpoints as Retrofit POST methods, each sending its request object as
 * the body. The suspending methods return Response<T>, which is what BaseDataSource.lao wraps. A
 * non-2xx answer still arrives as a Response rather than an exception, so lao turns it into an
 * ERROR result with the status code. changePushToken alone returns a Call, so it can be run
 * outside a coroutine.
 */
package app.api.call

import com.fenberix.android.common.api.make.app.MakeCallOutboundReq
import com.fenberix.android.common.api.make.app.MakeChangeCli
import com.fenberix.android.common.api.make.app.MakeChangePushToken
import com.fenberix.android.common.api.make.app.MakeHistoryOutboundCallUsed
import com.fenberix.android.common.api.make.app.MakeInstall
import com.fenberix.android.common.api.make.app.MakeSessionInfo
import com.fenberix.android.common.api.parse.ResultBase
import com.fenberix.android.common.api.parse.app.ResultCallOutboundReq
import com.fenberix.android.common.api.parse.app.ResultHistoryOutboundCallUsed
import com.fenberix.android.common.api.parse.app.ResultInstall
import com.fenberix.android.common.api.parse.app.ResultSessionInfo
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The app server's API (base https://app2.example:8444): device, session, calls, CLI, push token. */
interface MakeApi {
    @POST("app/install")
    suspend fun makeInstall(@Body body: MakeInstall): Response<ResultInstall>

    @POST("app/sessionInfo")
    suspend fun makeSessionInfo(@Body body: MakeSessionInfo): Response<ResultSessionInfo>

    @POST("app/callOutboundReq")
    suspend fun makeCallOutbound(@Body body: MakeCallOutboundReq): Response<ResultCallOutboundReq>

    /**
     * Answers with the plain ResultBase, so the caller gets only the common result fields and no
     * change-specific payload.
     */
    @POST("app/changeCli")
    suspend fun makeChangeCli(@Body body: MakeChangeCli): Response<ResultBase>

    @POST("app/historyOutboundCallUsed")
    suspend fun makeHistoryOutboundCallUsed(@Body body: MakeHistoryOutboundCallUsed): Response<ResultHistoryOutboundCallUsed>

    /** Called from FCM's worker thread, which runs it with execute(). */
    @POST("app/changePushToken")
    fun changePushToken(@Body body: MakeChangePushToken): Call<ResultBase>
}
