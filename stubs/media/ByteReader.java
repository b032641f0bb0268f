/* Stand-in for Glide's image-header stream reader interface (DefaultImageHeaderParser.Reader, package-private). */
package media;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    long skipBytes(long n) throws IOException;

    short readByteValue() throws IOException;
}
