/* Stands in for kotlinx.coroutines' internal CompletedExceptionally (AppUtils.invokeInScope, dead library code). */
package coroutines;

public class FailedResult {
    public final Throwable cause;
    public final boolean handled;

    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
