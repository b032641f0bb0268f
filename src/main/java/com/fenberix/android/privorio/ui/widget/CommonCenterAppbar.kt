package com.fenberix.android.privorio.ui.widget

import com.fenberix.android.privorio.R
import com.google.android.material.appbar.AppBarLayout
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ResourceIds
import app.ui.binding.AppBarBindingBase

/**
 * 공통 센터 앱바(CommonCenterAppbar)
 *
 * - 앱바 바인딩 레이아웃을 커스텀 뷰로 감싼 공용 컴포넌트
 * - 중앙 타이틀/뒤로가기 등 공통 UI를 일관되게 제공
 */
class CommonCenterAppbar(
    context: Context,
    attrs: AttributeSet?,
): AppBarLayout(context, attrs, DEFAULT_STYLE_ATTR) {

    val binding: AppBarBindingBase = AppBarBindingBase.inflate(LayoutInflater.from(context),
        this, false
    )

    init {
        addView(binding.root)
        attrs?.let { attr ->
            val arr = context.obtainStyledAttributes(attr, ResourceIds.chipAttrs)
            val title = arr.getString(0)
            arr.recycle()
            setTitle(title)
        }
    }

    /**
     * 툴바를 서포트 액션바로 설정하고 홈 업 버튼 표시 여부를 지정합니다.
     */
    fun setupActionBar(activity: AppCompatActivity, displayEnable: Boolean) {

        val toolbar = binding.toolbar
        activity.setSupportActionBar(toolbar)

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(displayEnable)

    }

    /**
     * 중앙 타이틀 텍스트를 설정하고 앱바 배경/타이틀을 초기화합니다.
     */
    fun setTitle(title: String?) {
        binding.titleText.text = title
        binding.toolbar.title = ""
        context.getColor(R.color.color_appbar)
            .also {
                binding.toolbar.background =
                        ColorDrawable(it)
            }
    }

    companion object {

        /**
         * 뷰 인플레이트 시 사용할 기본 스타일 속성 (미지정)
         */
        const val DEFAULT_STYLE_ATTR: Int = 0

    }

    /** The window insets last applied and the status-bar foreground, as the insets listener keeps them. */
    @JvmField
    var lastInsets: view.WindowInsetsWrapper? = null

    @JvmField
    var statusBarForeground: android.graphics.drawable.Drawable? = null

    /** The height of the status bar above the bar, from the window's insets. */
    fun getTopInset(): Int = rootWindowInsets?.systemWindowInsetTop ?: 0

    /**
     * 상단 여백을 상태바 높이만큼 설정합니다.
     */
    fun setHeight(activity: AppCompatActivity) {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            val resourceId = activity.resources.getIdentifier("status_bar_height",
                "dimen", "android"
            )
            topMargin = if (resourceId > 0)
                activity.resources.getDimensionPixelSize(resourceId) else 0
        }
    }

}
