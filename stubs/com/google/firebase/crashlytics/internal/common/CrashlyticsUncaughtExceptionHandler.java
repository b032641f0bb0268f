/* Stands in for firebase-crashlytics' CrashlyticsUncaughtExceptionHandler (unserved): whether it is handling an exception. */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashlyticsUncaughtExceptionHandler {
    public final AtomicBoolean isHandlingException = new AtomicBoolean();
}
