/*
 * Keeps behavior.state next to the parent saved state and restores it from a parcel.
 */
package sidesheet;

import parcel.SavedStateCreator;

import savedstate.BaseSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends BaseSavedState {

  public final int state;

  public SideSheetSavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
    super(source, loader);
    // The int is read after super consumes its part, matching the order writeToParcel writes in.
    state = source.readInt();
  }

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(state);
  }

  public SideSheetSavedState(@NonNull AbsSavedState superState, @NonNull SideSheetBehavior behavior) {
    super(superState);
    // Captures the value at construction; later changes to the behavior are not reflected.
    this.state = behavior.state;
  }

  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(7);
}
