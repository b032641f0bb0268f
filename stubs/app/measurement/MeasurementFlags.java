/* Stands in for play-services-measurement's flag registry (unserved): the two flags app/session/MultiHandler asks about. */
package app.measurement;

public final class MeasurementFlags {
    /** Whether a session start marks a start from the background ("_aib"). */
    public static final Object logAppInBackground = new Object();
    /** Whether a session start logs the first-open referrer ("_ssr"). */
    public static final Object logSessionReferrer = new Object();
}
