package app.network;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class PassThroughInterceptor implements Interceptor {

    // Hands the chain's current request on unchanged.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
