/* Stand-in for the default charset constant R8 left in Retrofit's inlined Gson converter. */
package text;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset defaultCharset = Charset.forName("UTF-8");
}
