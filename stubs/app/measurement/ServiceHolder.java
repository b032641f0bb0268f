/* Stands in for play-services-measurement's measurement service binder (unserved): holds the core that DispatchTask runs on. */
package app.measurement;

public class ServiceHolder {
    public MeasurementCore core;
}
