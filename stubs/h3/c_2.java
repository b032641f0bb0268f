/* Stands in for play-services-measurement-sdk-api's OnEventListener (unserved). */
package h3;

public interface c_2 {
}
