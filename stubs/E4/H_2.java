/* Stands in for okhttp3.ResponseBody (string() = p()) as the copied scalar response converter in app/network/converter (dead library code) reads it. */
package E4;

import java.io.IOException;

public abstract class H_2 {
    public abstract String p() throws IOException;
}
