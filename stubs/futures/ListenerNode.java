/* Stands in for androidx.concurrent.futures' package-private Listener, a parameter type of AppUtils' abstract AtomicHelper members (dead library code). */
package futures;

public class ListenerNode {
}
