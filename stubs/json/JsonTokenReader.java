/* Stand-in for Gson's JsonReader as R8 left it (lenient field, token ordinals + 1). */
package json;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.stream.JsonReader;

public final class JsonTokenReader extends JsonReader {
    public boolean lenient;

    public JsonTokenReader(Reader reader) {
        super(reader);
    }

    public int peekToken() throws IOException {
        setLenient(lenient);
        return peek().ordinal() + 1;
    }
}
