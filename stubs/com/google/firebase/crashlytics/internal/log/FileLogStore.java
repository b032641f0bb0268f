/* Stands in for firebase-crashlytics' FileLogStore (unserved): writeToLog writes a log line (message, then its time, as the merged code passes them). */
package com.google.firebase.crashlytics.internal.log;

public abstract class FileLogStore {
    public abstract void writeToLog(String message, long timestamp);
}
