/* Stands in for firebase-crashlytics' HttpGetRequest (unserved): url, query parameters, headers; execute sends it. */
package com.google.firebase.crashlytics.internal.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HttpGetRequest {
    public final String url;
    public final Map queryParams;
    public final Object headers = new HashMap();

    public HttpGetRequest(String url, Map queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public Object execute() throws IOException {
        throw new UnsupportedOperationException();
    }
}
