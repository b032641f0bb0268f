/* Stand-in for Glide's manager.Lifecycle as the merged class image/gif/ImageCodecRegistry implements it (its
   listeners under the name StateListener). */
package lifecycle;

public interface LifecycleSource {
    void addListener(StateListener listener);

    void removeListener(StateListener listener);
}
