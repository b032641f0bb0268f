/* Stand-in for play-services-tasks' public TaskCompletionSource under the name image/gif/ConditionalTask uses. */
package cancellation;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CancelSource extends TaskCompletionSource<Object> {
}
