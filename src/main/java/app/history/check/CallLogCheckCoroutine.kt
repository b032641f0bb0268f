package app.history.check

import androidx.lifecycle.LiveDataScope
import app.data.load.ActionResult
import app.data.load.ResultStatus
import com.fenberix.android.privorio.db.entity.CallLogEntity
import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel

/**
 * 호출 로그(CallLogEntity)의 선택(체크) 상태를 변경하는 코루틴
 * - checked가 true면 강제로 체크하고 선택 모드를 활성화합니다.
 * - false면 선택 모드에서는 체크 상태를 토글한 뒤 포지션을, 아니면 아이템을 emit 합니다.
 *
 * @param viewModel 히스토리 화면 ViewModel
 * @param position 대상 아이템 포지션
 * @param checked 체크 상태 토글 대신 명시적으로 true 지정 여부
 */
suspend fun LiveDataScope<ActionResult>.checkCallLog(
    viewModel: HistoryViewModel,
    position: Int,
    checked: Boolean
) {
    val histories = viewModel.callLogList.value ?: return
    val item = histories[position] ?: return
    if (item !is CallLogEntity) return

    // 자동 체크 모드일 경우 강제로 체크하고 선택 모드 활성화
    if (checked) {
        item.isCheck = true
        viewModel.selectionMode.value = true
        viewModel.updateSelectionState()
        return
    } else {
        // 선택 모드일 때 체크 상태 토글
        val changeMode = (viewModel.selectionMode.value ?: false)
        if (changeMode) {
            item.isCheck = !item.isCheck
            viewModel.updateSelectionState()
            emit(ActionResult(ResultStatus.SUCCESS, position, null))
            return
        }
    }
    emit(ActionResult(ResultStatus.SUCCESS, item, null))
}
