/* Stands in for play-services-measurement's null-safe equals helper (unserved). */
package app.measurement;

import java.util.Objects;

public final class Equality {
    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
