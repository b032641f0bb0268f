/* Stands in for a play-services-measurement component (unserved) with the value x that app/session/SwitchedTask kind 2 wraps. */
package app.measurement;

public abstract class U_2 extends v1.a_2 {
    public Object x;
}
