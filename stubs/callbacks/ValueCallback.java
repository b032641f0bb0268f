/*
 * Stands in for the merged one-argument lambda class that the copied
 * contactsearch/ObserverFunctionWrapper (unreached) carries in its kinds other than 0 to 5.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1 {
}
