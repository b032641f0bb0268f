/* Stands in for firebase-crashlytics' Settings (unserved): a = the app settings data, d = when they expire. */
package v3;

public class c_2 {
    public Object a;
    public long d;
}
