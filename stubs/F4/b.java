/* Stands in for okhttp3.internal.Util.checkOffsetAndCount (c) as the copied scalar request converter in app/network/converter (dead library code) calls it. */
package F4;

public final class b {
    private b() {
    }

    public static void c(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
