package app.session;

import java.util.concurrent.Callable;

public final class DelayedSessionTask implements Callable {
    public final k_2 owner;
    public final long timestamp;
    public final String sessionId;

    public DelayedSessionTask(k_2 owner, long timestamp, String sessionId) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        k_2 owner = this.owner;
        p_2 handler = owner.m;
        if (handler == null || !handler.d.get()) {
            o3.a_2 logStore = owner.h.c;
            long timestamp = this.timestamp;
            logStore.n(sessionId, timestamp);
        }
        return null;
    }
}
