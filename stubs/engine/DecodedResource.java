/* Stand-in for Glide's public engine.Resource under the name image/gif/ImageCodecRegistry uses. */
package engine;

import com.bumptech.glide.load.engine.Resource;

public interface DecodedResource<Z> extends Resource<Z> {
}
