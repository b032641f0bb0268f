/* Stands in for firebase-crashlytics' Utils (unserved): a = awaitEvenIfOnMainThread. */
package app.session;

import com.google.android.gms.tasks.Task;

public final class u_2 {
    public static Object a(Task task) throws Exception {
        throw new UnsupportedOperationException();
    }
}
