/* Stands in for kotlinx.coroutines' internal JobSupport symbols (COMPLETING_WAITING_CHILDREN) that AppUtils.invokeInScope (dead library code) compares with. */
package coroutines;

public final class CoroutineSymbols {
    public static final Object completingMarker = new Object();

    private CoroutineSymbols() {
    }
}
