/* Stand-in for androidx.core's public util.Consumer under the name image/gif/ImageCodecRegistry uses. */
package events;

import androidx.core.util.Consumer;

public interface EventHandler<T> extends Consumer<T> {
}
