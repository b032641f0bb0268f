/*
 * Unchecked exception that carries, besides its message, the Fragment instance it concerns in a final
 * field.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStrictModeException extends RuntimeException {
    public final Fragment fragment;

    public FragmentStrictModeException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
