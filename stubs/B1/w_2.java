/*
 * Stands in for a merged class R8 left in merged code: Glide's job pool and Crashlytics' HTTP GET
 * request (url, query parameters, headers q; s = execute).
 */
package B1;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class w_2 {
    public final String url;
    public final Map queryParams;
    public final Object q = new HashMap();

    public w_2(String url, Map queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public Object s() throws IOException {
        throw new UnsupportedOperationException();
    }
}
