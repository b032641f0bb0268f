/* Stands in for a play-services-measurement component (unserved) with the value that app/session/SwitchedTask kind 2 wraps; app/session/MultiHandler's logging case reads its diagnostics. */
package app.measurement;

public abstract class ValueComponent extends MeasurementComponent {
    public Object value;
}
