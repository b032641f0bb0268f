/* Stand-in for Glide's public engine.Resource under the name app/ui/transform/IdentityTransformation uses. */
package imagecache;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
