/* Stand-in for Glide's public manager.RequestManagerTreeNode under the name image/gif/ImageCodecRegistry uses; the
   copy is Glide's empty tree node, which has no descendants. */
package lifecycle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public interface ManagerTreeNode extends RequestManagerTreeNode {
    @Override
    default Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
