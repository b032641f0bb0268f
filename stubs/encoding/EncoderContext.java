/* Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (package-private): writes values as JSON text. */
package encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class EncoderContext {
    public final Writer writer;

    public EncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public void add(Object value) throws IOException {
        // Gson here, ignoring the registered encoders the library would use.
        writer.write(new com.google.gson.Gson().toJson(value));
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
