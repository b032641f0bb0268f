/* Stand-in for Glide's public bitmap_recycle.BitmapPool under the name image/gif/ImageCodecRegistry uses. */
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapStore extends BitmapPool {
}
