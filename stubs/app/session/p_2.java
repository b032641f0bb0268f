/* Stands in for firebase-crashlytics' CrashlyticsUncaughtExceptionHandler (unserved): d = whether it is handling an exception. */
package app.session;

import java.util.concurrent.atomic.AtomicBoolean;

public class p_2 {
    public final AtomicBoolean d = new AtomicBoolean();
}
