/*
 * The outbound number edit screen's observer of its save button (kind 1): sends the new number to
 * the app server (change CLI), stores it once the server has taken it (retCode 1), and hands the answer to the
 * screen's result branch (CallActionHandler 6: toast, RESULT_OK and close, or the error dialog).
 */
package app.outbound

import app.api.call.changeCliRequest
import app.contact.CallActionHandler
import app.data.load.ResultStatus
import app.livedata.LiveDataFactory
import com.fenberix.android.common.api.parse.ResultBase
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditViewModel
import kotlin.jvm.internal.Lambda

class ActivityCallback(
    @JvmField val activity: OutboundNumberEditActivity,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel.value as OutboundNumberEditViewModel
        val number = viewModel.phoneNumberData.value as String? ?: return
        LiveDataFactory.create<ResultBase>(
            { viewModel.appRepository.changeCliRequest(number) },
            null,
            { if (it.retCode == 1) viewModel.appPreference.preferences.edit().putString("outboundNumber", number).apply() },
        ).observe(activity) { result ->
            if (result.status != ResultStatus.LOADING) {
                CallActionHandler(result, 6, activity).invoke()
            }
        }
    }
}
