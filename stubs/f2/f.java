/* Stands in for Glide's DecodeJob.DiskCacheProvider (package-private) under its minified name. */
package f2;

public interface f {
}
