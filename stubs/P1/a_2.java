/* Stands in for Glide's lazy supplier interface (GlideSupplier, s = get) that R8 left in merged code. */
package P1;

public interface a_2 {
    Object s();
}
