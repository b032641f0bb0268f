/* Stand-in for core's ViewCompat static state (a class-init artefact R8 left in merged code). */
package view;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    /** The swipe direction a SwipeDismissBehavior was given (its field is package-private). */
    public static int swipeDirection(com.google.android.material.behavior.SwipeDismissBehavior behavior) {
        try {
            java.lang.reflect.Field field = com.google.android.material.behavior.SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            return com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
