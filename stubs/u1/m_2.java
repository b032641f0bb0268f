/* Stands in for Glide's engine job listener (package-private) under its minified name. */
package u1;

public interface m_2 {
}
