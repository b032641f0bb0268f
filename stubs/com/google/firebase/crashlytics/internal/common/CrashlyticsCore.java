/* Stand-in for Crashlytics' CrashlyticsCore (firebase-crashlytics is not served) with the background executor that
   image/gif/ConditionalTask hands its task to. */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class CrashlyticsCore {
    public Executor executor;
}
