/* Stands in for play-services-tasks' Task under its minified name (h = isSuccessful, f = getResult, e = getException); it is the real class. */
package z2;

import com.google.android.gms.tasks.Task;

public abstract class o_2 extends Task {
    public final boolean h() {
        return isSuccessful();
    }

    public final Object f() {
        return getResult();
    }

    public final Exception e() {
        return getException();
    }
}
