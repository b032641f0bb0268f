/* Stand-in for Crashlytics' CrashlyticsCore (firebase-crashlytics is not served) with the background executor that
   image/gif/ConditionalTask hands its task to. */
package app.session;

import java.util.concurrent.Executor;

public class SessionEngine {
    public Executor executor;
}
