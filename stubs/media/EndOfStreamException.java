/* Stand-in for Glide's end-of-stream signal of its header reader (package-private). */
package media;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
}
