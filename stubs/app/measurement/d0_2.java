/* Stands in for play-services-measurement's service binder under its minified name (unserved): holds the core. */
package app.measurement;

public class d0_2 {
    public W0_2 a;
}
