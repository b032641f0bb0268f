package app.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.liveData
import app.country.ui.FunctionObserver
import app.history.check.HistoryFragment
import app.history.check.HistoryObserver
import app.history.check.checkCallLog

/**
 * 리스트 행의 클릭 콜백 (kind 별로 화면이 다름)
 * - 4: 다이얼 검색 결과 화면: 고른 행의 위치를 돌려주고 닫습니다.
 * - 14: 히스토리 탭: 통화 기록을 체크하거나(롱클릭/선택 모드) 다이얼 탭으로 넘깁니다.
 */
class ButtonCallback(@JvmField val kind: Int, @JvmField val owner: Any) {

    /** 롱클릭 (checked = true) */
    fun onItemAction(view: View, position: Int, checked: Boolean) = onItemClick(view, position, checked)

    fun onItemClick(view: View, position: Int, checked: Boolean) {
        when (kind) {
            4 -> {
                val activity = owner as Activity
                val intent = Intent()
                intent.putExtra("EXTRA_ID", activity.intent.getStringExtra("EXTRA_ID"))
                intent.putExtra("RESULT_POSITION", position)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            14 -> {
                val fragment = owner as HistoryFragment
                val viewModel = fragment.viewModel
                liveData { checkCallLog(viewModel, position, checked) }
                    .observe(fragment, FunctionObserver(HistoryObserver(fragment, 5), 5))
            }
        }
    }
}
