/* Stands in for core's WindowInsetsCompat.Impl (package-private): m = isConsumed. */
package I;

public class w0 {
    private final boolean consumed;

    public w0(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean m() {
        return consumed;
    }
}
