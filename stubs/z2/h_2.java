/* Stands in for play-services-tasks' SuccessContinuation under its minified name (q = then); it is the real interface. */
package z2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2 extends SuccessContinuation {
    o_2 q(Object result) throws Exception;

    @Override
    default Task then(Object result) throws Exception {
        return q(result);
    }
}
