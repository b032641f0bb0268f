/*
 * Stands in for androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat, whose
 * constructor is package-private, as the copied AccessibilityNodeInfoHelper (dead library code)
 * returns it: an empty holder (the copy builds the framework info and drops it).
 */
package accessibility.compat;

public final class CollectionItemInfoCompat {
}
