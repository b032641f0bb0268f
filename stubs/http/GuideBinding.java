/* Stand-in for OkHttp's MediaType as R8 left it in Retrofit's inlined Gson converter. */
package http;

import java.nio.charset.Charset;

public interface GuideBinding {
    Charset charset(Charset defaultValue);
}
