/* Stands in for play-services-measurement's flag registry (unserved): the two flags app/session/MultiHandler asks about. */
package app.measurement;

public final class y_2 {
    public static final Object g0 = new Object();
    public static final Object l0 = new Object();
}
