/* Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory as image/gif/ImageCodecRegistry implements it
   (lifecycle and tree node under the copy's names). */
package lifecycle;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public interface ManagerFactory {
    RequestManager build(Glide glide, LifecycleSource lifecycle, ManagerTreeNode treeNode, Context context);
}
