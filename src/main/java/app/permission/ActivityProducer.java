package app.permission;

import com.fenberix.android.privorio.ui.activity.permission.PermissionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the permissions screen's view-model lazy asks its activity for: 0 the view-model factory,
 * 1 the view-model store, 2 the default creation extras.
 */
public final class ActivityProducer extends Lambda implements Function0 {
    public final PermissionActivity activity;
    public final int kind;

    public ActivityProducer(PermissionActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
