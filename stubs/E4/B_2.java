/* Stands in for the okhttp3.RequestBody that RequestBody.create(byte[], MediaType, offset, count) returns, as the copied scalar request converter in app/network/converter (dead library code) builds it. */
package E4;

public final class B_2 {
    public final s_2 contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public B_2(s_2 contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }
}
