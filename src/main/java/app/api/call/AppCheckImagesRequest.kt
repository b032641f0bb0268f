/*
 * Two request helpers on WebDataSource build a fresh ApiTarget service for one fixed base URL on
 * every call, then post a request body assembled from the source's appData, deviceInfo and, for
 * commonImages, appPreference.
 */
package app.api.call

import app.util.AppUtils
import com.fenberix.android.common.api.make.update.MakeAppCheckServer
import com.fenberix.android.common.api.make.update.MakeCommonImages

internal suspend fun WebDataSource.appCheckImages() =
    AppUtils.createApiService(ApiTarget::class.java, "https://app1.example:8443/api/")
        .makeAppCheckServer(MakeAppCheckServer(this.appData, this.deviceInfo))

internal suspend fun WebDataSource.commonImages() =
    AppUtils.createApiService(ApiTarget::class.java, "https://app1.example:8443/api/")
        .makeCommonImages(MakeCommonImages(this.appPreference, this.deviceInfo, this.appData))
