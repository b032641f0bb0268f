/*
 * Turns a body into a boxed primitive or a String by parsing the text its p() method returns, with
 * one shared instance per target type. The int type code picks the branch in s(). Any code outside
 * 0–7, including STRING's 8, yields the raw text. Parse failures reach the caller unchanged, not
 * wrapped.
 */
package app.network.converter;

import E4.H_2;

import U4.m_2;

import java.io.IOException;

public final class PrimitiveResponseBodyConverter implements m_2 {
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
    public final Object s(Object value) {
        try {
            switch (this.type) {
                case 0:
                    // Boolean.valueOf never fails: only "true" in any letter case gives true, so
                    // "1" or "yes" give false.
                    return Boolean.valueOf(((H_2) value).p());
                case 1:
                    // Non-numeric or out-of-range text throws NumberFormatException, e.g. "200"
                    // exceeds Byte's limit of 127.
                    return Byte.valueOf(((H_2) value).p());
                case 2:
                    {
                        String s = ((H_2) value).p();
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
                    return Double.valueOf(((H_2) value).p());
                case 4:
                    return Float.valueOf(((H_2) value).p());
                case 5:
                    return Integer.valueOf(((H_2) value).p());
                case 6:
                    return Long.valueOf(((H_2) value).p());
                case 7:
                    return Short.valueOf(((H_2) value).p());
                default:
                    return ((H_2) value).p();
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
