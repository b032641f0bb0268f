/*
 * Turns a body into a boxed primitive or a String by parsing the text its string() method returns, with
 * one shared instance per target type. The int type code picks the branch in convert(). Any code outside
 * 0–7, including STRING's 8, yields the raw text. Parse failures reach the caller unchanged, not
 * wrapped.
 */
package app.network.converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class PrimitiveResponseBodyConverter implements Converter {
    public static final PrimitiveResponseBodyConverter BOOLEAN = new PrimitiveResponseBodyConverter(0);
    public static final PrimitiveResponseBodyConverter BYTE = new PrimitiveResponseBodyConverter(1);
    public static final PrimitiveResponseBodyConverter CHARACTER = new PrimitiveResponseBodyConverter(2);
    public static final PrimitiveResponseBodyConverter DOUBLE = new PrimitiveResponseBodyConverter(3);
    public static final PrimitiveResponseBodyConverter FLOAT = new PrimitiveResponseBodyConverter(4);
    public static final PrimitiveResponseBodyConverter INTEGER = new PrimitiveResponseBodyConverter(5);
    public static final PrimitiveResponseBodyConverter LONG = new PrimitiveResponseBodyConverter(6);
    public static final PrimitiveResponseBodyConverter SHORT = new PrimitiveResponseBodyConverter(7);
    public static final PrimitiveResponseBodyConverter STRING = new PrimitiveResponseBodyConverter(8);
    public final int type;

    public PrimitiveResponseBodyConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object convert(Object value) {
        try {
            switch (this.type) {
                case 0:
                    // Boolean.valueOf never fails: only "true" in any letter case gives true, so
                    // "1" or "yes" give false.
                    return Boolean.valueOf(((ResponseBody) value).string());
                case 1:
                    // Non-numeric or out-of-range text throws NumberFormatException, e.g. "200"
                    // exceeds Byte's limit of 127.
                    return Byte.valueOf(((ResponseBody) value).string());
                case 2:
                    {
                        String s = ((ResponseBody) value).string();
                        // Exactly one char is required: "ab" fails with "...but was 2" and ""
                        // fails with "...but was 0".
                        if (s.length() != 1) {
                            throw new IOException("Expected body of length 1 for Character conversion but was "
                                    + s.length());
                        }
                        return s.charAt(0);
                    }
                case 3:
                    // Double here and Float below accept leading and trailing whitespace, unlike
                    // the Byte, Integer, Long and Short parsers.
                    return Double.valueOf(((ResponseBody) value).string());
                case 4:
                    return Float.valueOf(((ResponseBody) value).string());
                case 5:
                    return Integer.valueOf(((ResponseBody) value).string());
                case 6:
                    return Long.valueOf(((ResponseBody) value).string());
                case 7:
                    return Short.valueOf(((ResponseBody) value).string());
                default:
                    return ((ResponseBody) value).string();
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, including NumberFormatException, reaches the caller as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
