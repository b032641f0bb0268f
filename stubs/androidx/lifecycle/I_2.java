/*
 * Stands in for androidx.lifecycle's Observer under its minified name, as the copied
 * contactsearch/ObserverFunctionWrapper (Kotlin's observer adapter, unreached) implements it:
 * onChanged under R8's name b.
 */
package androidx.lifecycle;

public interface I_2 extends Observer {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
