/* Stands in for okhttp3.MediaType.get(String) (l) as the copied scalar request converter in app/network/converter (dead library code) calls it. */
package e3;

import E4.s_2;

public final class a_2 {
    private a_2() {
    }

    public static s_2 l(String text) {
        return new s_2(text);
    }
}
