/*
 * Stands in for firebase-crashlytics' SettingsController (unserved): context a, request b, clock
 * holder c, cache file e_2, settings call f_2, settings h and pending settings task i; c logs a
 * JSON object.
 */
package p3;

import org.json.JSONObject;

public class D {
    public Object a;
    public Object b;
    public Object c;
    public Object e_2;
    public Object f_2;
    public Object h;
    public Object i;

    public static void c(JSONObject json, String message) {
        throw new UnsupportedOperationException();
    }
}
