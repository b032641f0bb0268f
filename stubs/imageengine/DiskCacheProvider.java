/* Stands in for Glide's DecodeJob.DiskCacheProvider (package-private), as a merged class of app/session/MultiHandler hands it on. */
package imageengine;

public interface DiskCacheProvider {
}
