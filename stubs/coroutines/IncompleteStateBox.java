/* Stands in for kotlinx.coroutines' internal IncompleteStateBox (AppUtils.invokeInScope, dead library code). */
package coroutines;

public final class IncompleteStateBox {
    public final Object state;

    public IncompleteStateBox(Object state) {
        this.state = state;
    }
}
