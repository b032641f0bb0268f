/* Stands in for the two-argument coroutine block that kotlinx.coroutines' internal startUndispatchedOrReturn runs (AppUtils.invokeInScope, dead library code). */
package functions;

public interface TwoArgFunction {
    Object invoke(Object receiver, Object completion);
}
