/*
 * Keeps a view's accessibility importance in step with touch exploration. When the platform
 * reports a change, the listener reads the Updatable held by its delegate host. Unless that
 * Updatable's AutoCompleteTextView is absent or AppUtils.hasInputType returns true for it, the
 * listener marks the Updatable's view as not important while exploration is on and important while
 * it is off. Equality and hash come from the delegate host alone.
 */
package accessibility.compat;

import view.ViewCache;
import app.util.AppUtils;
import app.widget.Updatable;
import delegate.DelegateHost;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DelegateHost mDelegate;

    public TouchExplorationStateListener(DelegateHost delegate) {
        this.mDelegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast throws ClassCastException if the delegate host's target is not an Updatable.
        Updatable updatable = (Updatable) this.mDelegate.target;
        AutoCompleteTextView autoCompleteTextView = updatable.autoCompleteTextView;
        if (autoCompleteTextView == null || AppUtils.hasInputType(autoCompleteTextView)) {
            return;
        }
        // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and IMPORTANT_FOR_ACCESSIBILITY_YES, so
        // enabled true gives 2 and false gives 1.
        int importantForAccessibility = enabled ? 2 : 1;
        WeakHashMap weakHashMap = ViewCache.cache;
        updatable.view.setImportantForAccessibility(importantForAccessibility);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two listeners over equal delegate hosts are equal, so a new instance matches one already
        // held in a hash-based set or map.
        if (o instanceof TouchExplorationStateListener) {
            return this.mDelegate.equals(((TouchExplorationStateListener) o).mDelegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mDelegate.hashCode();
    }
}
