/* Stand-in for Glide's package-private VideoDecoder.MediaInitializer (it points a MediaMetadataRetriever at the data)
   as the merged class image/gif/ImageCodecRegistry implements it, with the release it overrides. */
package decode;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void initRetriever(MediaMetadataRetriever retriever, Object source);

    void release();
}
