/* Stands in for play-services-measurement's merged SafeParcelable creator (unserved); kind 4 reads ParcelableAppMetadata. */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator for ParcelableAppMetadata whose createFromParcel always throws
 * UnsupportedOperationException and ignores kind, unlike play-services' SafeParcelable creators,
 * which read the object's fields back from the parcel.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableAppMetadata> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableAppMetadata createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ParcelableAppMetadata[] newArray(int size) {
        return new ParcelableAppMetadata[size];
    }
}
