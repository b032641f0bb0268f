/*
 * Converts any value into a B_2 body holding the bytes of String.valueOf(value), tagged with the
 * mediaType that the static block parses once. The encoding comes from that type's charset when it
 * names one. Otherwise the default A4.a_2.a charset stays in use, and the type is parsed again
 * with "; charset=utf-8" appended. INSTANCE is a shared instance with no per-call state.
 */
package app.network.converter;

import E4.B_2;
import E4.s_2;

import U4.m_2;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class TextRequestBodyConverter implements m_2 {
    public static final TextRequestBodyConverter INSTANCE = new TextRequestBodyConverter();
    public static final s_2 mediaType;

    static {
        Pattern pattern = s_2.d;
        mediaType = e3.a_2.l("text/plain; charset=UTF-8");
    }

    @Override
    public final Object s(Object value) {
        // A null value is encoded as the four characters "null", not rejected.
        String content = String.valueOf(value);
        Charset charset = A4.a_2.a;
        s_2 type = mediaType;
        if (type != null) {
            Pattern pattern = s_2.d;
            Charset typeCharset = type.a(null);
            if (typeCharset == null) {
                String tempString = type + "; charset=utf-8";
                Intrinsics.checkNotNullParameter(tempString, "<this>");
                type = null;
                try {
                    type = e3.a_2.l(tempString);
                } catch (IllegalArgumentException e) {
                    // an unparsable media type leaves the body without one
                }
            } else {
                charset = typeCharset;
            }
        }
        byte[] contentBytes = content.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(contentBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = contentBytes.length;
        F4.b.c(contentBytes.length, 0, byteCount);
        return new B_2(type, byteCount, contentBytes, 0);
    }
}
