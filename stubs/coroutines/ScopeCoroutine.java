/* Stands in for kotlinx.coroutines' internal ScopeCoroutine as AppUtils.invokeInScope (dead library code) uses it (its makeCompletingOnce is internal). */
package coroutines;

public abstract class ScopeCoroutine {
    public abstract Object makeCompletingOnce(Object proposedUpdate);
}
