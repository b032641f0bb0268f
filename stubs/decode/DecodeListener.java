/* Stand-in for Glide's Downsampler.DecodeCallbacks as R8 left it in the merged class image/gif/ImageCodecRegistry
   (onObtainBounds as onBoundsObtained, onDecodeComplete's parameters swapped). */
package decode;

import android.graphics.Bitmap;

import pool.BitmapStore;

public interface DecodeListener {
    void onBoundsObtained();

    void onDecodeComplete(Bitmap bitmap, BitmapStore store);
}
