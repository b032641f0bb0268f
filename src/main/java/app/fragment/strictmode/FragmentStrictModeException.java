/*
 * Unchecked exception that carries, besides its message, the u_2 instance it concerns in a final
 * field.
 */
package app.fragment.strictmode;

import androidx.fragment.app.u_2;

import u4.g_2;

public final class FragmentStrictModeException extends RuntimeException {
    public final u_2 fragment;

    public FragmentStrictModeException(u_2 fragment, String message) {
        super(message);
        g_2.e(fragment, "fragment");
        this.fragment = fragment;
    }
}
