/* Stand-in for core's WindowInsetsControllerCompat.Impl (package-private). */
package insets;

public abstract class ApplicationUtil {
    public abstract void setLightStatusBars(boolean light);
}
