/*
 * Adds the extra-data hook to the adapter. The hook only dereferences the provider, throwing if it
 * is null, and leaves the node and bundle unchanged.
 */
package accessibility.compat;

import app.util.WrappedValue;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeProviderWithExtraData extends NodeProviderAdapter {
    public NodeProviderWithExtraData(WrappedValue wrappedValue) {
        super(wrappedValue);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.provider.getClass();
    }
}
