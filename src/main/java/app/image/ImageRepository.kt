/*
 * Repository of the common images (the banner images of areas "area1" and "area2"): its syncer
 * fetches them from the update server in the app's language and stores them with their revision
 * and the language code they were fetched for.
 */
package app.image

import app.api.call.commonImages
import app.data.load.ActionResult
import app.data.load.ResultStatus
import app.resultflow.WebRepository
import androidx.lifecycle.MutableLiveData
import com.fenberix.android.common.api.parse.update.CommonImages
import event.SingleLiveEvent
import com.fenberix.android.common.api.parse.update.ResultCommonImages
import com.fenberix.android.privorio.AppApplication
import com.fenberix.android.privorio.db.dao.CommonImageDao
import com.fenberix.android.privorio.db.entity.CommonImageEntity
import kotlinx.coroutines.runBlocking
import prefs.AppPreference

class ImageRepository(
    @JvmField val commonImageDao: CommonImageDao,
    @JvmField val application: AppApplication,
    @JvmField val appPreference: AppPreference,
    @JvmField val webRepository: WebRepository
) {
    inner class Syncer {
        /** Fetches and stores the images; blocks, so it is called from a background job. */
        fun sync(): ActionResult = runBlocking { syncImages() }
    }

    @JvmField
    val syncer = Syncer()

    /** Fired after the setting tab's sync has stored new images; the tab then reloads them. */
    @JvmField
    val refreshEvent = SingleLiveEvent<Unit>(0)

    /** The same event, as the setting tab's view model reads it. */
    @JvmField
    val source = refreshEvent

    /** The image set the syncer stored last. */
    @JvmField
    val cache = MutableLiveData<CommonImages>()

    suspend fun syncImages(): ActionResult {
        val source = webRepository.webDataSource
        val result = source.lao { source.commonImages() }
        val response = result.data as? ResultCommonImages
        if (result.status == ResultStatus.SUCCESS && response != null && response.retCode == 1) {
            save(response)
            appPreference.preferences.edit().putString("languageCode", source.appData.getLanguageCode()).apply()
        }
        return result
    }

    /** Stores the first image set's two areas and its revision. */
    fun save(response: ResultCommonImages) {
        val images = response.items.firstOrNull() ?: return
        val area1 = CommonImageEntity()
        area1.id = "area1"
        area1.items = images.area1 ?: arrayListOf()
        val area2 = CommonImageEntity()
        area2.id = "area2"
        area2.items = images.area2 ?: arrayListOf()
        commonImageDao.insertCommonImgList(arrayListOf(area1, area2))
        cache.postValue(images)
        appPreference.preferences.edit().putInt("commonImageVersion", response.maxRevision).apply()
    }
}
