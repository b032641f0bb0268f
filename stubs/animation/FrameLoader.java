/* Stand-in for Glide's package-private GifFrameLoader with its decoder's raw GIF bytes (StandardGifDecoder's private
   buffer), which image/gif/ImageCodecRegistry's GIF encoder writes to a file. */
package animation;

import java.nio.ByteBuffer;

public class FrameLoader {
    public Decoder decoder;

    public static class Decoder {
        public ByteBuffer data;
    }
}
