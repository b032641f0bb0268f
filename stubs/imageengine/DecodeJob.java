/* Stands in for Glide's DecodeJob (package-private), which app/session/MultiHandler's pool factory creates. */
package imageengine;

import androidx.core.util.Pools;

public class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final Pools.Pool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
