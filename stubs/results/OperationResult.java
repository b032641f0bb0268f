/* Stand-in for Crashlytics' CrashlyticsReportWithSessionId (firebase-crashlytics is not served), the result that
   app/util/EventStore's send callback completes its task with. */
package results;

public final class OperationResult {
}
