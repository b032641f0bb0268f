/* Stands in for firebase-crashlytics' CurrentTimeProvider (unserved): the clock the settings transforms read. */
package com.google.firebase.crashlytics.internal.common;

public interface CurrentTimeProvider {
}
