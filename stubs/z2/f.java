/* Stands in for play-services-tasks' OnSuccessListener under its minified name (d = onSuccess); it is the real interface. */
package z2;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f extends OnSuccessListener {
    void d(Object result);

    @Override
    default void onSuccess(Object result) {
        d(result);
    }
}
