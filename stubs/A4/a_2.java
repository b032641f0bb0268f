/* Stands in for kotlin.text.Charsets (a = UTF_8) as the copied scalar request converter in app/network/converter (dead library code) reads it. */
package A4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
