/* Stands in for Glide's MultiModelLoaderFactory under its minified name; it is the real class. */
package y1;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class v_2 extends MultiModelLoaderFactory {
    public v_2(Pools.Pool throwableListPool) {
        super(throwableListPool);
    }
}
