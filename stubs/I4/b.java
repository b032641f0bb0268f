/* Stands in for one level of play-services-measurement's diagnostics logger (unserved): messages with 0 to 3 values. */
package I4;

public interface b {
    void b(String message);

    void c(Object value, String message);

    void d(Object first, Object second, String message);

    void e(String message, Object first, Object second, Object third);
}
