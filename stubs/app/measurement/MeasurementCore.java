/* Stands in for play-services-measurement's service core (unserved), with the members the dead copies DispatchTask and app/session/SwitchedTask use. */
package app.measurement;

public abstract class MeasurementCore extends MeasurementComponent {
    public LocalStore store;

    public abstract MeasurementComponent getComponent();

    public abstract Diagnostics getLogger();

    public abstract void flushBuffer();

    public abstract void updateAppMetadata(ParcelableAppMetadata metadata);

    public abstract void applyAppMetadata(ParcelableAppMetadata metadata);

    public abstract void handleAppMetadata(ParcelableAppMetadata metadata);

    public abstract ConsentSettings getConsentSettings(String packageName);

    public abstract void setConsentSettings(String packageName, ConsentSettings settings);

    /** Throws when a component was never created. */
    public static void checkComponent(Object component) {
        AppContext.checkComponent(component);
    }
}
