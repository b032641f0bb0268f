/* Stands in for play-services-measurement's service core (unserved), with the members the dead copy DispatchTask calls. */
package app.measurement;

public abstract class MeasurementCore extends MeasurementComponent {
    public abstract MeasurementComponent getComponent();

    public abstract Diagnostics getLogger();

    public abstract void flushBuffer();

    public abstract void updateAppMetadata(ParcelableAppMetadata metadata);

    public abstract void applyAppMetadata(ParcelableAppMetadata metadata);

    public abstract void handleAppMetadata(ParcelableAppMetadata metadata);

    public abstract ConsentSettings getConsentSettings(String packageName);

    public abstract void setConsentSettings(String packageName, ConsentSettings settings);
}
