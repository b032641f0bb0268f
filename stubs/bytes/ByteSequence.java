/* Stand-in for okio's ByteString (its constructor is internal and its cached utf8 text has no public setter), as
   image/gif/ImageCodecRegistry's hex and UTF-8 helpers build it. */
package bytes;

public final class ByteSequence {
    public final byte[] data;
    public String text;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
