/* Stands in for play-services-measurement's user attribute parcel (unserved). */
package x2;

public class q_2 {
}
