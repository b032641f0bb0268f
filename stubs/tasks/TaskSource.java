/* Stand-in for play-services-tasks' public TaskCompletionSource under the name app/util/EventStore uses. */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource extends TaskCompletionSource<Object> {
}
