/*
 * Stands in for androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat, whose
 * constructor is package-private, as the copied AccessibilityNodeInfoHelper (dead library code)
 * returns it: a holder of the framework info that the copy builds.
 */
package accessibility.compat;

public final class CollectionItemInfoCompat {
    public final Object info;

    public CollectionItemInfoCompat(Object info) {
        this.info = info;
    }
}
