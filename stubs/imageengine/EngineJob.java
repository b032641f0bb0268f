/* Stands in for Glide's EngineJob (package-private), which app/session/MultiHandler's pool factory creates. */
package imageengine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Only keeps its constructor arguments, with the four executors in one array; Glide's EngineJob
 * also starts and tracks decode jobs.
 */
public class EngineJob {
    public final GlideExecutor[] executors;
    public final EngineJobListener engineJobListener;
    public final ResourceListener resourceListener;
    public final Pools.Pool pool;

    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, EngineJobListener engineJobListener, ResourceListener resourceListener,
            Pools.Pool pool) {
        this.executors = new GlideExecutor[] {diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor};
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
