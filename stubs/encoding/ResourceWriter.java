/* Stand-in for Glide's load.ResourceEncoder as R8 left it in image/gif/ImageCodecRegistry (the encode strategy as an
   int: 1 is EncodeStrategy.SOURCE). */
package encoding;

import java.io.File;

public interface ResourceWriter {
    boolean encode(Object data, File file, ApiTarget options);

    int getEncodeStrategy(ApiTarget options);
}
