/* Stands in for Glide's ArrayPool under its minified name (e = get, i = put); it is the real interface. */
package i3;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface a_2 extends ArrayPool {
    default Object e(int size, Class arrayClass) {
        return get(size, arrayClass);
    }

    default void i(Object array) {
        put(array);
    }
}
