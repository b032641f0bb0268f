/* Stands in for a play-services-measurement component (unserved): j()/n() assert the thread and the initialisation. */
package app.measurement;

public abstract class Q0_2 extends v1.a_2 {
    public abstract void j();

    public abstract void n();
}
