/* Stands in for firebase-crashlytics' SettingsRequest (unserved): f = the installation id. */
package v3;

public class d_2 {
    public String f;
}
