/*
 * Repository of the call rates: keeps the stored rates by country (nationalUniqueId) in rates /
 * dataEvent for the dial and country screens, and stores a new rate table that the rate API sent
 * (SaveRateTask). It also gives the rate request its settings through the web repository.
 */
package repository

import androidx.lifecycle.MutableLiveData
import app.resultflow.WebRepository
import com.fenberix.android.privorio.AppApplication
import com.fenberix.android.privorio.db.AppDatabase
import com.fenberix.android.privorio.db.entity.RateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPreference

class AppRepository(
    @JvmField val application: AppApplication,
    @JvmField val appPreference: AppPreference,
    @JvmField val webRepository: WebRepository,
    @JvmField val appDatabase: AppDatabase
) {
    /** Loaded from the database when first observed. */
    @JvmField
    val rates: MutableLiveData<HashMap<String, RateEntity>> = object : MutableLiveData<HashMap<String, RateEntity>>() {
        override fun onActive() {
            if (value == null) {
                CoroutineScope(Dispatchers.IO).launch { loadRates() }
            }
        }
    }

    /** The same rates, as the country screen reads them. */
    @JvmField
    val dataEvent = rates

    /** Publishes the stored rates keyed by country. */
    fun loadRates() {
        val map = HashMap<String, RateEntity>()
        for (rate in appDatabase.rateDao().allList()) {
            map[rate.nationalUniqueId] = rate
        }
        rates.postValue(map)
    }

    /** Replaces the stored rates with a new table of the given release. */
    fun saveRates(data: ArrayList<RateEntity>, release: Int) {
        appDatabase.rateDao().commitRate(data)
        appPreference.preferences.edit().putInt("RATE_VERSION", release).apply()
        loadRates()
    }
}
