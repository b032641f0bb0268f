/* Stands in for Glide's Engine.DecodeJobFactory (package-private): the disk-cache provider and job pool its DecodeJobs are built from. */
package imageengine;

public class DecodeJobFactory {
    public Object diskCacheProvider;
    public Object pool;
}
