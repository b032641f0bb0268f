/* Stand-in for okio's private hex-digit decoding, which image/gif/ImageCodecRegistry's hexToBytes calls. */
package hex;

public final class HexDigits {
    private HexDigits() {
    }

    public static int decodeDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
