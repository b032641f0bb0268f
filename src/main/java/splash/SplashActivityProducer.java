package splash;

import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the splash screen's view-model lazy asks its activity for: 0 the view-model factory,
 * 1 the view-model store, 2 the default creation extras.
 */
public final class SplashActivityProducer extends Lambda implements Function0 {
    public final SplashViewActivity activity;
    public final int kind;

    public SplashActivityProducer(SplashViewActivity activity, int kind) {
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
