/* Stands in for core's ViewCompat private static state (its view-property animator map), a class-init artefact R8 left in merged code. */
package I;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
