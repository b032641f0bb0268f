/* Stand-in for the play-services clock as image/gif/ImageCodecRegistry implements it (only elapsedRealtime). */
package timing;

public interface ClockSource {
    long elapsedRealtime();
}
