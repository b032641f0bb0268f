/* Stands in for Glide's Engine.EngineJobFactory (package-private) under its minified name. */
package u1;

import x1.b;

public class q_2 {
    public final b[] executors;
    public final m_2 engineJobListener;
    public final m_2 resourceListener;
    public final B1.w_2 pool;

    public q_2(b diskCacheExecutor, b sourceExecutor, b sourceUnlimitedExecutor, b animationExecutor,
            m_2 engineJobListener, m_2 resourceListener, B1.w_2 pool) {
        this.executors = new b[] {diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor};
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
