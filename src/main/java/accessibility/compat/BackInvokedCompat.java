/*
 * Static helpers for the platform back-invocation API: one casts an object to
 * OnBackInvokedCallback, the other registers a callback on a dispatcher at one fixed priority.
 */
package accessibility.compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackInvokedCallbackImpl;

public abstract class BackInvokedCompat {
    /**
     * Throws ClassCastException when obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallbackImpl callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
