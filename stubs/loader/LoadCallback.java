/* Stand-in for a library callback interface R8 left under this name in a merged class. */
package loader;

public interface LoadCallback {
    void reset();

    void onResult(Object o);
}
