/* Stands in for Glide's GlideExecutor (a final class) under its minified name. */
package x1;

public class b {
}
