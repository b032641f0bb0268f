/* Stands in for Glide's Engine.EngineJobFactory (package-private): the four executors, two listeners and pool its EngineJobs are built from. */
package imageengine;

public class EngineJobFactory {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object engineJobListener;
    public Object resourceListener;
    public Object pool;
}
