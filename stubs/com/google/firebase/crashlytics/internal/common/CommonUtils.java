/* Stands in for firebase-crashlytics' CommonUtils (unserved). */
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class CommonUtils {
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
                Log.e("FirebaseCrashlytics", message, exception);
            }
        }
    }
}
