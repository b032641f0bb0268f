/* Stands in for a merged Glide model loader (kind 1 over the converter x_2), dead in the first commit. */
package y1;

import com.bumptech.glide.load.Options;

public class c_2 implements p_2 {
    public final int kind;
    public final x_2 converter;

    public c_2(int kind, x_2 converter) {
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
