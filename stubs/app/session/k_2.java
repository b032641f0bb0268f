/* Stands in for firebase-crashlytics' CrashlyticsController (unserved): its background worker d, log holder h and uncaught-exception handler m; a = its open-session callable. */
package app.session;

import java.util.concurrent.Callable;

import o3.a_2;
import com.google.android.gms.tasks.Task;

public abstract class k_2 {
    public Worker d;
    public Logs h;
    public p_2 m;

    public static void a(k_2 controller) {
        throw new UnsupportedOperationException();
    }

    public interface Worker {
        Task y(Callable task);
    }

    public static class Logs {
        public a_2 c;
    }
}
