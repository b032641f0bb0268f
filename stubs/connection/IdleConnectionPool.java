/* Stand-in for OkHttp's internal RealConnectionPool: how long idle connections are kept. */
package connection;

import java.util.concurrent.TimeUnit;

import scheduler.TaskScheduler;

public final class IdleConnectionPool {
    public final TaskScheduler scheduler;
    public final TimeUnit keepAliveUnit;

    public IdleConnectionPool(TaskScheduler scheduler, TimeUnit keepAliveUnit) {
        this.scheduler = scheduler;
        this.keepAliveUnit = keepAliveUnit;
    }
}
