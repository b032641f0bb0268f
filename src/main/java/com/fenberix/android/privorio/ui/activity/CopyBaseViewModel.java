package com.fenberix.android.privorio.ui.activity;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import event.SingleLiveEvent;

public final class CopyBaseViewModel extends BaseViewModel {

    public CopyBaseViewModel() {
        // 이벤트 두 개와 초기값 false 상태를 만들지만 보관하지 않음
        new SingleLiveEvent(0);
        new SingleLiveEvent(0);
        new MutableLiveData(Boolean.FALSE);
    }
}
