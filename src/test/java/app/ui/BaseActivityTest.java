/*
 * Exercises BaseActivity through PlainActivity, which has no layout, no view model and an empty
 * setupViews. It runs under a plain Application so the app's own application class is not created.
 * The first test checks that showDialog picks the message and button text by code, and that
 * showGenericError falls back to the unknown-error dialog; assertDialog inspects whatever dialog
 * ShadowDialog saw last. The second test builds a StatusBannerBinding by hand over an inflated
 * layout and shows that a LiveData change reaches the views only after the main looper runs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.StatusBannerBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /** A screen without a layout. */
    public static class PlainActivity extends BaseActivity {
        @Override
        public int getLayoutId() {
            return -1;
        }

        @Override
        public BaseViewModel getViewModel() {
            return null;
        }

        @Override
        public Integer getVariableId() {
            return 8;
        }

        @Override
        public void setupViews() {
        }
    }

    @Test
    public void showDialogChoosesTheDialogByCode() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();

        assertDialog(activity, -530, R.string.dialog_error_session, R.string.button_confirm);
        // Code -900 shows the network message with a retry button instead of confirm.
        TextView retry = assertDialog(activity, -900, R.string.dialog_error_network, R.string.dialog_retry);
        retry.performClick();
        // The retry click dismisses the dialog it belongs to.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // showGenericError takes no code, so assertDialog gets null and only checks the latest
        // dialog.
        BaseActivity.showGenericError(activity);
        assertDialog(activity, null, R.string.dialog_error_unknown, R.string.button_confirm);
    }

    private static TextView assertDialog(BaseActivity activity, Integer code, int message, int button) {
        // A null code skips showDialog, so a dialog shown elsewhere can be checked.
        if (code != null) {
            activity.showDialog(code);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        TextView ok = dialog.findViewById(R.id.dialog_ok);
        assertEquals(activity.getString(button), ok.getText().toString());
        return ok;
    }

    @Test
    public void liveDataChangeShowsInTheBoundViewAfterTheLooperRuns() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // Built from its layout as the mapper builds it (the mapper joins with the screens).
        View root = activity.getLayoutInflater().inflate(R.layout.activity_main_setting_item, null, false);
        // mapBindings fills an array of 6 entries from the layout's tagged views; the constructor
        // takes the entries at 1, 5, 3 and 2 in its parameter order.
        Object[] views = ViewDataBinding.mapBindings(root, 6, null, StatusBannerBinding.sViewsWithIds);
        StatusBannerBinding binding = new StatusBannerBinding(null, root, (ImageView) views[1], (View) views[5],
                (TextView) views[3], (TextView) views[2]);
        binding.setRootTag(root);
        // Marks every expression dirty, so the first executePendingBindings writes all of them,
        // not only the ones set afterwards.
        binding.invalidateAll();
        activity.setContentView(root);
        // A lifecycle owner is needed for the binding to observe the isNew LiveData at all.
        binding.setLifecycleOwner(activity);
        MutableLiveData<Boolean> isNew = new MutableLiveData<>(false);
        binding.setIsNew(isNew);
        binding.setSubTitle("1.2.0");
        // Applies the pending values now instead of on the next frame, so the asserts below see
        // them.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.iconView.getVisibility());
        assertEquals("1.2.0", binding.messageText.getText().toString());

        isNew.setValue(true);
        // The LiveData change only schedules a rebind, so the icon stays hidden until the looper
        // runs.
        assertEquals(View.GONE, binding.iconView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.iconView.getVisibility());
        // With isNew true, the same rebind shows the icon and hides the message text.
        assertEquals(View.GONE, binding.messageText.getVisibility());
    }
}
