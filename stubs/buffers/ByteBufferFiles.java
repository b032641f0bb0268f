/* Stand-in for Glide's public util.ByteBufferUtil under the name image/gif/ImageCodecRegistry uses. */
package buffers;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFiles {
    private ByteBufferFiles() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
