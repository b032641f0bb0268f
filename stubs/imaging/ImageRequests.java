/* Stand-in for the GlideRequests class that Glide's annotation processor generates (a RequestManager), built by
   image/gif/ImageCodecRegistry's request-manager factory; the copy's lifecycle is handed to Glide as its Lifecycle. */
package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import lifecycle.LifecycleSource;
import lifecycle.ManagerTreeNode;
import lifecycle.StateListener;

public class ImageRequests extends RequestManager {
    public ImageRequests(Glide glide, LifecycleSource lifecycle, ManagerTreeNode treeNode, Context context) {
        super(glide, new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
                lifecycle.addListener(new StateListener() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onStop() {
                        listener.onStop();
                    }

                    @Override
                    public void onDestroy() {
                        listener.onDestroy();
                    }
                });
            }

            // Removal does nothing here, unlike Glide's own lifecycles; RequestManager's onDestroy
            // removes itself, so its wrapper stays registered on the source lifecycle.
            @Override
            public void removeListener(LifecycleListener listener) {
            }
        }, treeNode, context);
    }
}
