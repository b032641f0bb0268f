/*
 * Receives results from the two activity launchers that SettingFragment registers, and uses the
 * request code given at construction to choose the reaction. Code 0 refreshes whether a country
 * code is stored, and any other code syncs the notice version. Both paths read shared preferences
 * through view models that the fragment resolves.
 */
package app.ui.setting;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreference;

import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;

//Setting handler ----------------------------------------------------
public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final SettingFragment fragment;
    public final int requestCode;

    public ActivityResultHandler(final SettingFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    /**
     * The value arrives untyped and is cast to ActivityResult; checkNotNullParameter throws if the
     * fragment reference is null.
     */
    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        switch (requestCode){
            case 0:
                SettingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a successful return re-reads the preference; a cancelled screen leaves
                // hasCountryCode as it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    MainViewModel mainViewModel = getMainViewModel();
                    MutableLiveData hasCountryCode = mainViewModel.hasCountryCode;
                    String countryCode = mainViewModel.appPreference.getCountryCode();
                    // A null or zero-length code gives false.
                    hasCountryCode.setValue(!(countryCode == null || countryCode.length() == 0));
                }
                break;

            // Runs whatever the result code is, so backing out of the notice screen still counts
            // as reading it.
            default:
                SettingFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                SettingViewModel viewModel = getViewModel();
                AppPreference preference = viewModel.appPreference;
                String clientVersion = preference.preferences.getString("NOTICE_CLIENT_VERSION", "0");
                SharedPreferences preferences = preference.preferences;
                // Both keys default to "0", so with neither stored nothing changes. When the
                // server copy is, say, "7" and the client copy is "0", "7" is copied over and
                // noticeUpdated turns false.
                if (!Intrinsics.areEqual(clientVersion, preferences.getString("NOTICE_SERVER_VERSION", "0"))) {
                    String serverVersion = preferences.getString("NOTICE_SERVER_VERSION", "0");
                    preferences.edit().putString("NOTICE_CLIENT_VERSION", serverVersion).apply();
                    viewModel.noticeUpdated.setValue(Boolean.FALSE);
                }
                break;
        }
    }

//Helper --------------------------
    private SettingViewModel getViewModel(){
        return fragment.getViewModel();
    }

    private MainViewModel getMainViewModel(){
        return fragment.getMainViewModel();
    }

}
