/*
 * Stands in for Material's saved-state creators, which R8 merged into one class chosen by kind,
 * as the copied sidesheet/SideSheetSavedState (dead library code) builds it; only its kind 7 (the
 * side sheet's state) is carried here.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        if (kind != 7) {
            throw new IllegalArgumentException("SavedStateCreator: kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SideSheetSavedState(in, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel in) {
        return new SideSheetSavedState(in, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
