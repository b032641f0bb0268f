package com.fenberix.android.privorio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.binding.SearchInputBinding
import app.ui.listeners.ClickHandler
import com.fenberix.android.privorio.R
import functions.ActionListener

/**
 * 검색 입력 위젯 (연락처 탭, 국가 선택 화면)
 *
 * - widget_search_view 레이아웃(SearchInputBinding)을 감싼 커스텀 뷰
 * - 입력 텍스트는 setSearchText 로 받은 LiveData 와 양방향으로 묶입니다
 * - 지우기 버튼을 누르면 setListener 로 받은 리스너가 불립니다
 */
class SearchView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: SearchInputBinding = androidx.databinding.DataBindingUtil.inflate(
        R.layout.widget_search_view, LayoutInflater.from(context), this
    ) as SearchInputBinding

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * 화면에 붙을 때 화면의 LifecycleOwner 를 바인딩에 넘겨, 검색어 LiveData 의 변화를 바로 반영합니다.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.let { binding.setLifecycleOwner(it) }
    }

    /**
     * 검색어를 담을 LiveData 를 지정합니다.
     */
    fun setSearchText(searchText: MutableLiveData<String>?) {
        binding.setSearchText(searchText)
        binding.executePendingBindings()
    }

    /**
     * 지우기 버튼 리스너를 지정합니다.
     */
    fun setListener(listener: ActionListener) {
        binding.clearButton.setOnClickListener(ClickHandler(6, listener))
    }

    companion object {
        @JvmField
        val flag: Int = 0
    }
}
