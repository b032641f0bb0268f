/* Stands in for play-services-measurement's measurement service binder (unserved): holds the core that DispatchTask and app/session/SwitchedTask run on. */
package app.measurement;

public class ServiceHolder {
    public MeasurementCore core;
}
