package com.fenberix.android.privorio.ui.activity.main.dial.guide;

import D0.EventLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class DialGuideViewModel extends BaseViewModel {
    public final EventLiveData guideState;

    public DialGuideViewModel() {
        EventLiveData liveData = new EventLiveData(0);
        this.guideState = liveData;
    }
}
