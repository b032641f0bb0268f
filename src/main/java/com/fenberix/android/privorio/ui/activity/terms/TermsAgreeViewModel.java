package com.fenberix.android.privorio.ui.activity.terms;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import kotlin.Pair;
import kotlin.reflect.KClass;

/**
 * State of the terms agreement screen: the two required check boxes (unchecked at first), the
 * detail page to open (target class and its extras) and the confirm event.
 */
public final class TermsAgreeViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> firstChecked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> secondChecked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Pair<KClass<?>, Bundle>> navigation = new MutableLiveData<>();
    public final MutableLiveData<Object> reset = new MutableLiveData<>();

    public TermsAgreeViewModel() {
        super();
    }
}
