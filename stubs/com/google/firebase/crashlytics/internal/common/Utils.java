/* Stands in for firebase-crashlytics' Utils (unserved). */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class Utils {
    public static Object awaitEvenIfOnMainThread(Task task) throws Exception {
        throw new UnsupportedOperationException();
    }
}
