/*
 * Provides a shared, stateless image transformation for places where a Transformation is required
 * but no change is wanted.
 */
package app.ui.transform;

import com.bumptech.glide.GlideContext;

import imagecache.Resource;

import imageload.Transformation;

import java.security.MessageDigest;

// Returns the given resource unchanged.
public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing to the digest, so this transformation adds no bytes to any cache key built
     * from it.
     */
    @Override // imageload.Transformation
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override // imageload.Transformation
    public final Resource transform(GlideContext context, Resource resource, int i, int i2) {
        // The requested width and height are ignored; the same Resource instance is handed back.
        return resource;
    }
}
