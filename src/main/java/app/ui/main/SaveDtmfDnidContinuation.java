/*
 * Handles one session-info result: when its retCode is 1, the result's dtmfDnid is written to the
 * view model's preferences under "dtmfDnid". a() makes a fresh instance holding the value. e()
 * builds an instance that way, runs h() on it at once and returns j_2.a.
 */
package app.ui.main;

import com.fenberix.android.common.api.parse.app.ResultSessionInfo;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;

import i4.j_2;

import t4.p_2;

public final class SaveDtmfDnidContinuation extends n4.f implements p_2 {
    public Object sessionInfo;
    public final MainViewModel viewModel;

    public SaveDtmfDnidContinuation(MainViewModel viewModel, l4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final l4.d_2 a(Object value, l4.d_2 completion) {
        SaveDtmfDnidContinuation continuation = new SaveDtmfDnidContinuation(this.viewModel, completion);
        // h() reads this field, so it must be set through a() before h() runs.
        continuation.sessionInfo = value;
        return continuation;
    }

    @Override
    public final Object e(Object sessionInfo, Object completion) {
        SaveDtmfDnidContinuation continuation =
                (SaveDtmfDnidContinuation) this.a((ResultSessionInfo) sessionInfo, (l4.d_2) completion);
        j_2 unit = j_2.a;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        o2.a_2.D(result);
        ResultSessionInfo data = (ResultSessionInfo) this.sessionInfo;
        if (data.getRetCode() == 1) {
            MainViewModel viewModel = this.viewModel;
            String dtmfDnid = data.getDtmfDnid();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; other retCodes leave the saved value unchanged.
            viewModel.appPreference.mPrefs.edit().putString("dtmfDnid", dtmfDnid).apply();
        }

        return j_2.a;
    }
}
