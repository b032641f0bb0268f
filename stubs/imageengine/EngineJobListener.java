/* Stands in for Glide's EngineJobListener (package-private). */
package imageengine;

public interface EngineJobListener {
}
