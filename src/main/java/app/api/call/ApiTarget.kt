package app.api.call

import com.fenberix.android.common.api.make.update.MakeAppCheckServer
import com.fenberix.android.common.api.make.update.MakeAppRate
import com.fenberix.android.common.api.make.update.MakeCommonImages
import com.fenberix.android.common.api.parse.update.ResultAppCheckServer
import com.fenberix.android.common.api.parse.update.ResultCommonImages
import com.fenberix.android.common.api.parse.update.ResultRate
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The update server's API (base https://app1.example:8443/api/): app check, common images, rates. */
interface ApiTarget {
    @POST("update/appCheckServer")
    suspend fun makeAppCheckServer(@Body body: MakeAppCheckServer): Response<ResultAppCheckServer>

    @POST("update/commonImages")
    suspend fun makeCommonImages(@Body body: MakeCommonImages): Response<ResultCommonImages>

    /** AppCheckJob enqueues it with a callback that saves the rate table. */
    @POST("update/appRate")
    fun sendAppRate(@Body body: MakeAppRate): Call<ResultRate>
}
