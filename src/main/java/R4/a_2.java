/*
 * Holds one shared instance of a final class, created when the class first loads.
 */
package R4;

public final class a_2 {
    public static final a_2 a = new a_2();
}
