/*
 * Converts any value into a RequestBody body holding the bytes of String.valueOf(value), tagged with the
 * mediaType that the static block parses once. The encoding comes from that type's charset when it
 * names one. Otherwise the default Charsets.UTF_8 charset stays in use, and the type is parsed again
 * with "; charset=utf-8" appended. INSTANCE is a shared instance with no per-call state.
 */
package app.network.converter;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class TextRequestBodyConverter implements Converter {
    public static final TextRequestBodyConverter INSTANCE = new TextRequestBodyConverter();
    public static final MediaType mediaType;

    static {
        mediaType = MediaType.get("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) {
        // A null value is encoded as the four characters "null", not rejected.
        String content = String.valueOf(value);
        Charset charset = Charsets.UTF_8;
        MediaType type = mediaType;
        if (type != null) {
            Charset typeCharset = type.charset(null);
            if (typeCharset == null) {
                String tempString = type + "; charset=utf-8";
                Intrinsics.checkNotNullParameter(tempString, "<this>");
                type = null;
                try {
                    type = MediaType.get(tempString);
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
        Util.checkOffsetAndCount(contentBytes.length, 0, byteCount);
        return RequestBody.create(type, contentBytes, 0, byteCount);
    }
}
