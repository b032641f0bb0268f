/* Stand-in for kotlin.text.Charsets under the name image/gif/ImageCodecRegistry uses. */
package charsets;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
