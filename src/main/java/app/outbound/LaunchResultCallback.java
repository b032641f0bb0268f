package app.outbound;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewViewModel;

/**
 * What comes back from the outbound number editor to the view screen: a saved number (RESULT_OK)
 * is shown again. Kind 1 is the editor opened because nothing was saved yet: leaving it without a
 * number closes the view screen too.
 */
public final class LaunchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final OutboundNumberViewActivity activity;
    public final int kind;

    public LaunchResultCallback(OutboundNumberViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        OutboundNumberViewViewModel viewModel = (OutboundNumberViewViewModel) activity.getViewModel();
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.loadPhoneNumber();
        } else if (kind == 1) {
            String number = viewModel.appPreference.getOutboundNumber();
            if (number == null || number.length() == 0) {
                activity.finish();
            }
        }
    }
}
