/* Stand-in for firebase-encoders-json's JsonDataEncoderBuilder state (package-private). */
package encoding;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    /**
     * Empty; the library preregisters encoders.
     */
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
