/* Stands in for Glide's Engine.DecodeJobFactory (package-private) under its minified name. */
package u1;

public class j_2 {
    public final f2.f diskCacheProvider;
    public final B1.w_2 pool;

    public j_2(f2.f diskCacheProvider, B1.w_2 pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
