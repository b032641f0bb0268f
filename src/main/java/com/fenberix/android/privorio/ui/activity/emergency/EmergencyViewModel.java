/*
 * Carries the emergency screen's state: one-shot call and SMS events, plus the emergency URL,
 * which the constructor reads from the saved-state handle so that an observer gets it as soon as
 * it subscribes.
 */
package com.fenberix.android.privorio.ui.activity.emergency;

import event.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.fenberix.android.privorio.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class EmergencyViewModel extends BaseViewModel {
    public final AppPreference appPreference;

    public final SingleLiveEvent callEvent;
    public final SingleLiveEvent smsEvent;
    public final MutableLiveData emergencyUrl;

    /**
     *     - 생성자로 주입(Injection)되어 비즈니스 로직 수행
     *     - 액티비티와 이벤트 통신 ->  SingleLiveEvent(일회성 이벤트), LiveData(상태 유지) 변수 선언
     */
    public EmergencyViewModel(
            AppPreference appPreference,
            SavedStateHandle savedStateHandle
    ) {
        super();

        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.appPreference = appPreference;
        this.callEvent = new SingleLiveEvent(0);
        this.smsEvent = new SingleLiveEvent(0);
        this.emergencyUrl = new MutableLiveData();

        // Null when ARGS_EMERGENCY_URL was not passed. setValue must run on the main thread.
        emergencyUrl.setValue(savedStateHandle.get("ARGS_EMERGENCY_URL"));
    }
}
