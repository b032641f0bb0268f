/* Stand-in for Glide's GifDrawable with its package-private state (GifState and its frame loader), the chain that
   image/gif/ImageCodecRegistry's GIF encoder reads. */
package animation;

public class AnimatedGif {
    public State state;

    public static class State {
        public Object frameLoader;
    }
}
