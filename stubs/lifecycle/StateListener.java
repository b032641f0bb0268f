/* Stand-in for Glide's public manager.LifecycleListener under the name image/gif/ImageCodecRegistry uses. */
package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

public interface StateListener extends LifecycleListener {
}
