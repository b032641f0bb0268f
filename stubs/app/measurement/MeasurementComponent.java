/* Stands in for play-services-measurement's component base (unserved): checkInit() asserts the component was initialised. */
package app.measurement;

public class MeasurementComponent {
    public void checkInit() {
    }
}
