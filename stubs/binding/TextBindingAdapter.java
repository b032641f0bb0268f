/*
 * Stands in for androidx.core's AccessibilityViewCommand.CommandArguments, the base of the
 * argument-class markers in accessibility/compat (SetTextAction, MoveWindowAction, ...; dead
 * library code), under the name they extend.
 * R8 gave the same name to play-services-basement's SafeParcelWriter, whose static writers
 * app/measurement/ParcelableAppMetadata (dead measurement copy) calls: the public ones are called,
 * the two private header writers are copied.
 */
package binding;

import android.os.Parcel;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public abstract class TextBindingAdapter extends AccessibilityViewCommand.CommandArguments {
    /** Writes the header of a field whose size follows later and returns where its data starts. */
    public static int beginObjectHeader(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /** Writes the header of a field of a known size. */
    public static void writeFieldHeader(Parcel dest, int id, int size) {
        dest.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel dest, int id, String value) {
        SafeParcelWriter.writeString(dest, id, value, false);
    }
}
