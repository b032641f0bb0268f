/* Stand-in for the library text type that image/gif/ImageCodecRegistry's isMarkedText tests a CharSequence for
   (a marker; no member is called). */
package spans;

public interface MarkedText extends CharSequence {
}
