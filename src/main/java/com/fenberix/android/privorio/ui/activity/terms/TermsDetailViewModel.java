package com.fenberix.android.privorio.ui.activity.terms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.fenberix.android.privorio.base.BaseViewModel;

/**
 * The page a terms detail screen shows, from its CURRENT_PAGE extra: 1 terms of use, 2 privacy.
 */
public final class TermsDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> page;

    public TermsDetailViewModel(SavedStateHandle savedStateHandle) {
        super();
        this.page = savedStateHandle.getLiveData("CURRENT_PAGE");
    }
}
