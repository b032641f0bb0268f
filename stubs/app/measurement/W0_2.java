/* Stands in for play-services-measurement's service core under its minified name (unserved): its store and component check. */
package app.measurement;

public abstract class W0_2 {
    public J_2 v;

    public abstract void j();

    public static void E(Object component) {
        AppContext.checkComponent(component);
    }
}
