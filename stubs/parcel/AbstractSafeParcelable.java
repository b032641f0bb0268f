/* Points at play-services-basement's AbstractSafeParcelable under the name app/measurement/ParcelableAppMetadata (dead measurement copy) extends. */
package parcel;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
