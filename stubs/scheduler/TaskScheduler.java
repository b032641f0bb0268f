/* Stand-in for OkHttp's internal task runner (okhttp3.internal.concurrent.TaskRunner): one shared instance. */
package scheduler;

public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();
}
