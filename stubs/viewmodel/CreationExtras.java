/*
 * Stands in for lifecycle's CreationExtras, whose map is internal, as the copies in viewmodel/
 * (MutableCreationExtras; dead library code) read and fill it.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public final Map map = new LinkedHashMap();

    @Override
    public Object get(Key key) {
        return map.get(key);
    }
}
