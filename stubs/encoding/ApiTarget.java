/* Stand-in for Glide's load.Options (a final class) as image/gif/ImageCodecRegistry's encoder receives it; nothing of
   it is read. */
package encoding;

public final class ApiTarget {
}
