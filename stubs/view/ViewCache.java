/*
 * Stands in for ViewCompat's private static view map (sViewPropertyAnimatorMap), which the copied
 * accessibility/compat/TouchExplorationStateListener (dead library code) reads as a class-init
 * side effect.
 */
package view;

import java.util.WeakHashMap;

public final class ViewCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCache() {
    }
}
