/* Stands in for Glide's EngineResource.ResourceListener (package-private). */
package imageengine;

public interface ResourceListener {
}
