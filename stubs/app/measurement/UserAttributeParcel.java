/* Stands in for play-services-measurement's user attribute parcel (unserved). */
package app.measurement;

public class UserAttributeParcel {
}
