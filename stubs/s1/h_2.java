/* Stands in for Glide's Options (a final class) under its minified name. */
package s1;

public class h_2 {
}
