/* Stands in for Glide's ModelLoaderFactory as R8 left it in a merged class (build kept, teardown removed); it is the real interface with a teardown that does nothing. */
package imageengine;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory extends ModelLoaderFactory {
    @Override
    ModelLoader build(MultiModelLoaderFactory multiFactory);

    @Override
    default void teardown() {
    }
}
