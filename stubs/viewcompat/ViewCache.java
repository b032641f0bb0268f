/*
 * Stands in for ViewCompat's private static view map as the copied sidesheet/SideSheetStateListener
 * (dead library code) names it; the same map as view.ViewCache.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCache {
    public static final WeakHashMap viewMap = view.ViewCache.cache;

    private ViewCache() {
    }
}
