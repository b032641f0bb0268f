/* Stands in for play-services-tasks' OnCanceledListener under its minified name (b = onCanceled); it is the real interface. */
package z2;

import com.google.android.gms.tasks.OnCanceledListener;

public interface c_2 extends OnCanceledListener {
    void b();

    @Override
    default void onCanceled() {
        b();
    }
}
