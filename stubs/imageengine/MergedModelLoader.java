/* Stands in for a merged Glide model loader (a loader over a MergedDataConverter, picked by kind), dead in the first commit. */
package imageengine;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class MergedModelLoader implements ModelLoader {
    public final int kind;
    public final MergedDataConverter converter;

    public MergedModelLoader(int kind, MergedDataConverter converter) {
        this.kind = kind;
        this.converter = converter;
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
