/* Stands in for firebase-crashlytics' uncaught-exception callable of CrashlyticsController (unserved). */
package N3;

import java.util.Date;
import java.util.concurrent.Callable;

import app.session.k_2;

import p3.D;

public class w_2 implements Callable {
    public final k_2 controller;
    public final Date time;
    public final Throwable throwable;
    public final Thread thread;
    public final D settingsProvider;

    public w_2(k_2 controller, Date time, Throwable throwable, Thread thread, D settingsProvider) {
        this.controller = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
