/* Stand-in for core's ViewCompat static state (a class-init artefact R8 left in merged code). */
package view;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
