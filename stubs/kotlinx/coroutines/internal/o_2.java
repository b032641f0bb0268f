/* Stands in for kotlinx.coroutines' internal ScopeCoroutine as AppUtils.invokeInScope (dead library code) uses it: D() = makeCompletingOnce. */
package kotlinx.coroutines.internal;

public abstract class o_2 {
    public abstract Object D(Object proposedUpdate);
}
