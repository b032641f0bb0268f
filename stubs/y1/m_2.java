/* Stands in for Glide's ModelCache under its minified name; it is the real class. */
package y1;

import com.bumptech.glide.load.model.ModelCache;

public class m_2 extends ModelCache {
    public m_2(long size) {
        super(size);
    }
}
