/*
 * Holds one guideState event, created empty here, that DialGuideActivity observes; nothing in this
 * class emits on it.
 */
package com.fenberix.android.privorio.ui.activity.main.dial.guide;

import event.SingleLiveEvent;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class DialGuideViewModel extends BaseViewModel {
    public final SingleLiveEvent guideState;

    public DialGuideViewModel() {
        SingleLiveEvent liveData = new SingleLiveEvent(0);
        this.guideState = liveData;
    }
}
