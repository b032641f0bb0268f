/* Stands in for play-services-measurement's component base (unserved): o is the scion context (app.measurement.Z_2). */
package v1;

public abstract class a_2 {
    public Object o;
}
