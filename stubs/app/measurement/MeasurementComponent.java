/* Stands in for play-services-measurement's component base (unserved): its scion context (an AppContext); checkInit() asserts the component was initialised. */
package app.measurement;

public class MeasurementComponent {
    public Object appContext;

    public void checkInit() {
    }
}
