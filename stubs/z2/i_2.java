/* Stands in for play-services-tasks' TaskCompletionSource under its minified name (c = setResult, b = setException, a = trySetResult; a.j = the task's trySetException); it is the real class. */
package z2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i_2 extends TaskCompletionSource {
    public final ExceptionSink a = this::trySetException;

    public void c(Object result) {
        setResult(result);
    }

    public void b(Exception exception) {
        setException(exception);
    }

    public void a(Object result) {
        trySetResult(result);
    }

    public interface ExceptionSink {
        boolean j(Exception exception);
    }
}
