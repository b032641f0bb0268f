package app.contact

import androidx.lifecycle.LiveDataScope
import app.data.load.ActionResult
import app.data.load.ResultStatus
import com.fenberix.android.privorio.db.entity.ContactEntity
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * 즐겨찾기 토글 코루틴 (연락처 탭의 별 버튼)
 * - 화면 목록의 position 위치 연락처의 즐겨찾기를 뒤집은 사본을 DB 에 저장하고 emit 합니다.
 * - 화면은 ContactActionHandler(4) 로 결과를 받아 목록을 다시 정렬합니다.
 */
class FavoriteToggler(
    private val viewModel: ContactViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<ActionResult>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ActionResult>) {
        val contact = (viewModel.filteredContacts.value as? List<*>)?.getOrNull(position) as? ContactEntity ?: return
        val toggled = contact.clone() as ContactEntity
        toggled.isFavorite = !contact.isFavorite
        withContext(Dispatchers.IO) {
            viewModel.database.contactDao().updateFavorite(toggled.isFavorite, toggled.contactId, toggled.syncPhoneNumber, toggled.nationUniqueId)
        }
        scope.emit(ActionResult(ResultStatus.SUCCESS, toggled, null))
    }
}
