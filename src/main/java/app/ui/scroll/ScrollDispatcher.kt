/*
 * Scroll events from a RecyclerView are routed by kind. With KIND_FAST_SCROLLER the target is
 * treated as a FastScroller, and its scrollbar need, thumb positions, thumb sizes and state are
 * recomputed from the view's scroll offsets and ranges. Any other kind treats the target as a
 * UsageActivity and asks it for the next page at the end of the list. The target must match the
 * kind, because the casts throw ClassCastException otherwise.
 */
package app.ui.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageActivity
import usage.UsageState
import kotlin.math.min

/**
 * 스크롤 이벤트를 대상 뷰 종류에 따라 분배해 처리하는 리스너.
 * - KIND_FAST_SCROLLER: FastScroller용 썸 포지션/길이 및 표시 상태를 계산합니다.
 * - 그 외(UsageActivity): 무한 스크롤을 통해 추가 로딩을 트리거합니다.
 */
class ScrollDispatcher(
    private val kind: Int,
    private val target: Any
) : RecyclerView.OnScrollListener() {

    companion object {
        /** FastScroller 전용 처리 분기 */
        const val KIND_FAST_SCROLLER: Int = 0
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when(kind) {
            KIND_FAST_SCROLLER -> {
                val horizontalScrollOffset = view.computeHorizontalScrollOffset()
                val verticalScrollOffset = view.computeVerticalScrollOffset()
                target as FastScroller
                val verticalScrollRange: Int = target.mRecyclerView.computeVerticalScrollRange()
                val height: Int = target.mRecyclerViewHeight
                val minSize: Int = target.mScrollbarMinimumRange
                // A bar is needed only when the content is longer than the view and the view is at
                // least the minimum range, so with range 1000 and height 1000 no bar is shown.
                target.mNeedVerticalScrollbar = verticalScrollRange - height > 0 && height >= minSize
                val horizontalScrollRange: Int = target.mRecyclerView.computeHorizontalScrollRange()
                val width: Int = target.mRecyclerViewWidth
                target.mNeedHorizontalScrollbar = horizontalScrollRange - width > 0 && width >= minSize
                val showingNow: Boolean = target.mNeedVerticalScrollbar || target.mNeedHorizontalScrollbar
                if (showingNow) {
                    if (target.mNeedVerticalScrollbar) {
                        val heightF = height.toFloat()
                        // The center maps the middle of the viewport onto the track: height 1000,
                        // offset 500 and range 4000 give (500 + 500) * 1000 / 4000 = 250.
                        target.mVerticalThumbCenterY = ((heightF / 2.0f + verticalScrollOffset) *
                            heightF / verticalScrollRange
                        ).toInt()
                        // The thumb length is the visible share of the track in integer math,
                        // capped at the height: 1000 * 1000 / 4000 = 250.
                        target.mVerticalThumbHeight =
                            min(
                                height, height * height /
                                verticalScrollRange
                            )
                    }
                    if (target.mNeedHorizontalScrollbar) {
                        // Calculate the position and size of the horizontal scrollbar
                        val widthF = width.toFloat()
                        target.mHorizontalThumbCenterX =
                            ((widthF / 2.0f + horizontalScrollOffset) *
                            widthF / horizontalScrollRange
                        ).toInt()
                        target.mHorizontalThumbWidth =
                            min(
                                width, width * width /
                                horizontalScrollRange
                            )
                    }

                    // Only states 0 and 1 are switched to 1; any other state is left as it is.
                    if (target.mState == 0 || target.mState == 1) {
                        target.setState(1)
                    }
                } else if (target.mState != 0) {
                    // Neither bar is needed, so the state returns to 0 unless it is already there.
                    target.setState(0)
                }
            }
            else -> {
                target as UsageActivity
                val size = (target.adapter.value as UsageState).count()
                val layoutManager = view.layoutManager
                val lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                // 마지막 아이템까지 완전히 보이면 다음 목록 조회
                if (size != 0) {
                    // Positions are zero-based, so with 20 items the last one is 19; search(false)
                    // runs only then, and only for filter type "N".
                    if ((lastVisibleItemPosition + 1) == size && target.getViewModel().filterType == "N") {
                        target.search(false)
                    }
                }
            }
        }
    }

}
