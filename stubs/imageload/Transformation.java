/* Stand-in for Glide's load.Transformation as R8 left it in app/ui/transform/IdentityTransformation (a copy of
   UnitTransformation): updateDigest is Key.updateDiskCacheKey, transform takes the context as com.bumptech.glide.GlideContext. */
package imageload;

import com.bumptech.glide.GlideContext;

import imagecache.Resource;

import java.security.MessageDigest;

public interface Transformation<T> {
    void updateDigest(MessageDigest messageDigest);

    Resource<T> transform(GlideContext context, Resource<T> resource, int outWidth, int outHeight);
}
