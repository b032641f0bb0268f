/* Stands in for okhttp3.MediaType (d = its type/subtype pattern, a(default) = charset(default)) as the copied scalar request converter in app/network/converter (dead library code) uses it. */
package E4;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class s_2 {
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    private static final Pattern CHARSET = Pattern.compile(";\\s*charset=\"?([^\";\\s]+)", Pattern.CASE_INSENSITIVE);
    private final String text;

    public s_2(String text) {
        if (!d.matcher(text).lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        this.text = text;
    }

    public Charset a(Charset defaultValue) {
        Matcher m = CHARSET.matcher(text);
        try {
            return m.find() ? Charset.forName(m.group(1).toUpperCase(Locale.ROOT)) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
