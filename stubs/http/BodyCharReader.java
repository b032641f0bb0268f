/* Stand-in for OkHttp's ResponseBody.BomAwareReader (private): the body read as characters. */
package http;

import java.io.InputStreamReader;
import java.nio.charset.Charset;

import source.ByteSource;

public final class BodyCharReader extends InputStreamReader {
    public BodyCharReader(ByteSource source, Charset charset) {
        super(source.inputStream(), charset);
    }
}
