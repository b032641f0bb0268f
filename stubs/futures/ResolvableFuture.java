/* Stands in for androidx.concurrent.futures' package-private AbstractResolvableFuture, a parameter type of AppUtils' abstract AtomicHelper members (dead library code). */
package futures;

public class ResolvableFuture {
}
