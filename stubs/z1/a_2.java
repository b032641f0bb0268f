/* Stands in for Glide's HttpGlideUrlLoader under its minified name (over the model cache holder), dead in the first commit. */
package z1;

import com.bumptech.glide.load.Options;

import y1.p_2;

public class a_2 implements p_2 {
    public final Object modelCache;

    public a_2(Object modelCache) {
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
