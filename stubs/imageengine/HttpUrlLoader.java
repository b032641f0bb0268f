/* Stands in for Glide's HttpGlideUrlLoader as R8 left it in a merged class (over the model cache holder), dead in the first commit. */
package imageengine;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class HttpUrlLoader implements ModelLoader {
    public final Object modelCache;

    public HttpUrlLoader(Object modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean handles(Object model) {
        throw new UnsupportedOperationException();
    }
}
