package emergencyui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the emergency screen's view-model lazy asks its activity for: 0 the view-model factory, 1 the
 * view-model store, any other kind the default creation extras.
 */
public final class EmergencyProviderLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public EmergencyProviderLambda(ComponentActivity activity, int kind) {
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
