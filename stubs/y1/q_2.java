/* Stands in for Glide's ModelLoaderFactory as R8 left it in a merged class (u = build). */
package y1;

public interface q_2 {
    p_2 u(v_2 multiFactory);
}
