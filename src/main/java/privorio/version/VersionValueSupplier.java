package privorio.version;

import com.fenberix.android.privorio.ui.activity.setting.version.VersionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that reads one value from the version activity each time it is invoked.
 * The kind field picks the getter: 0 gives the view-model factory, 1 the view-model store, and any
 * other number the default creation extras (the version screen's view-model lazy asks for them).
 */
public final class VersionValueSupplier extends Lambda implements Function0 {
    public final VersionActivity activity;
    public final int kind;
    public VersionValueSupplier(VersionActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    @Override public Object invoke() {
        switch (kind) {
            case 0:  return this.activity.getDefaultViewModelProviderFactory();
            case 1:  return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
