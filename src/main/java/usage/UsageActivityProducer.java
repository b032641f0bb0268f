package usage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the usage history screen's view-model lazy asks its activity for: 1 the view-model factory, 2 the
 * view-model store, any other kind the default creation extras.
 */
public final class UsageActivityProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public UsageActivityProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
