package privorio.version;

import com.fenberix.android.privorio.ui.activity.setting.version.VersionActivity;

import functions.MakeApi;
import runtime.FunctionBase;

/**
 * Zero-argument function that reads one value from the version activity each time it is invoked.
 * The kind field picks the getter: 0 gives the primary value, 1 gives the secondary value, and any
 * other number gives the default value.
 */
public final class VersionValueSupplier extends FunctionBase implements MakeApi {
    public final VersionActivity activity;
    public final int kind;
    public VersionValueSupplier(VersionActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    @Override public Object invoke() {
        switch (kind) {
            case 0:  return this.activity.getPrimaryValue();
            case 1:  return this.activity.getSecondaryValue();
            default: return this.activity.getDefaultValue();
        }
    }
}
