/*
 * Adapts a WrappedValue to the framework AccessibilityNodeProvider. Node creation, focus lookup
 * and actions are forwarded to the provider, and returned compat nodes are unwrapped to their
 * framework node. Null is passed through when the provider has nothing for the id.
 */
package accessibility.compat;

import app.util.WrappedValue;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final WrappedValue provider;

    public NodeProviderAdapter(WrappedValue wrappedValue) {
        this.provider = wrappedValue;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeInfoCompat emptyItem = this.provider.getEmptyItem(i);
        if (emptyItem == null) {
            return null;
        }
        return emptyItem.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        this.provider.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        // Focus lookup goes through getEmptyHeader with the focus type i.
        AccessibilityNodeInfoCompat emptyHeader = this.provider.getEmptyHeader(i);
        if (emptyHeader == null) {
            return null;
        }
        return emptyHeader.unwrap();
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.provider.performCustomAction(i, i2, bundle);
    }
}
