/* Stand-in for okio's BufferedSource as R8 left it in Retrofit's inlined Gson converter. */
package source;

public interface ByteSource {
    java.io.InputStream inputStream();
}
