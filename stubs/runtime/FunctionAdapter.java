/*
 * Stands in for kotlin.jvm.internal.FunctionAdapter as the copied
 * contactsearch/ObserverFunctionWrapper (unreached) uses it: the adapted function is a Function1.
 */
package runtime;

import kotlin.jvm.functions.Function1;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    Function1 getFunctionDelegate();
}
