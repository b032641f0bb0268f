/* Stands in for Glide's ModelLoader under its minified name; it is the real interface. */
package y1;

import com.bumptech.glide.load.model.ModelLoader;

public interface p_2 extends ModelLoader {
}
