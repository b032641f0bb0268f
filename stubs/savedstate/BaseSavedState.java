/*
 * Stands in for androidx.customview's AbsSavedState, the base of Material's saved states, under the
 * name the copied sidesheet/SideSheetSavedState (dead library code) extends.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class BaseSavedState extends AbsSavedState {
    protected BaseSavedState(Parcelable superState) {
        super(superState);
    }

    protected BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
