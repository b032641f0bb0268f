package R4;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class b implements Interceptor {

    // Hands the chain's current request on unchanged.
    @Override
    public final Response intercept(Interceptor.Chain g_) throws IOException {
        return g_.proceed(g_.request());
    }
}
