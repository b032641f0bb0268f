package app.permission;

import androidx.core.app.ActivityCompat;

import app.contact.CallActionHandler;
import app.data.load.ActionResult;
import app.data.load.ResultStatus;

import com.fenberix.android.privorio.ui.activity.permission.PermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The permissions screen's observers. 0: the next button was tapped, ask for the permissions the
 * app uses (contacts, phone state); the answer arrives in onRequestPermissionsResult.
 * 1: the install call's result; once it is no longer loading, CallActionHandler's install case
 * goes on to the splash screen or shows the error dialog.
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"};

    public final PermissionActivity activity;
    public final int kind;

    public ActivityCallback(PermissionActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
        } else {
            ActionResult result = (ActionResult) value;
            if (result != null && result.status != ResultStatus.LOADING) {
                new CallActionHandler(result, 5, activity).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
