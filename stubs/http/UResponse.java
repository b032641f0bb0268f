/* Stand-in for OkHttp's ResponseBody internals (its reader field is private) as R8 left them in Retrofit's inlined Gson converter. */
package http;

import source.ByteSource;

public abstract class UResponse {
    public BodyCharReader reader;

    public abstract ByteSource source();

    public abstract GuideBinding contentType();

    public abstract void close();
}
