/*
 * What a page of the usage history does to the screen's view model: first (the relay) the paging
 * state, the index to continue from and whether more pages follow; then, on the main thread (the
 * forwarder), the page's calls appended to the list and the month's total time.
 */
package usage

import com.fenberix.android.common.api.parse.app.ResultHistoryOutboundCallUsed
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageViewModel
import model.ItemInfo
import kotlin.coroutines.Continuation

class UsageErrorHandler(
    private val viewModel: UsageViewModel,
    continuation: Continuation<*>?,
) : suspend (ResultHistoryOutboundCallUsed) -> Unit {
    override suspend fun invoke(result: ResultHistoryOutboundCallUsed) {
        viewModel.lastIndex = result.lastIndex ?: viewModel.lastIndex
        viewModel.filterType = result.lastPageYN ?: "Y"
    }
}

class UsageSuccessHandler(
    private val viewModel: UsageViewModel,
    continuation: Continuation<*>?,
) : suspend (ResultHistoryOutboundCallUsed) -> Unit {
    override suspend fun invoke(result: ResultHistoryOutboundCallUsed) {
        result.callList?.forEach { call ->
            val text = "+${call.calledNationalId} ${call.calledPhoneId}  ${call.startTime}  ${call.billingSecond}s"
            viewModel.usageItems.add(
                ItemInfo(viewModel.countryUtil.getFlagResource(call.calledNationalUniqueId), text, call.seqNo?.toLongOrNull() ?: 0L)
            )
        }
        viewModel.usageSummary.value = ArrayList(viewModel.usageItems)
        val seconds = result.usedSecond?.toLongOrNull() ?: 0L
        viewModel.detailA.value = "%02d".format(seconds / 3600)
        viewModel.detailB.value = "%02d".format(seconds / 60 % 60)
        viewModel.detailC.value = "%02d".format(seconds % 60)
    }
}
