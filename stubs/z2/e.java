/* Stands in for play-services-tasks' OnFailureListener under its minified name (c = onFailure); it is the real interface. */
package z2;

import com.google.android.gms.tasks.OnFailureListener;

public interface e extends OnFailureListener {
    void c(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        c(exception);
    }
}
