/*
 * Stands in for the predictive-back callback that AndroidX creates (a lambda class implementing the
 * framework OnBackInvokedCallback), as the copied accessibility/compat/BackInvokedCompat (dead
 * library code) registers it.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public interface OnBackInvokedCallbackImpl extends OnBackInvokedCallback {
}
