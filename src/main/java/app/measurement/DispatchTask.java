/*
 * Runs one of four actions against service.core for one package's metadata, chosen by the taskId
 * fixed at construction. Id 0 updates the metadata, 1 flushes and applies it, 2 replaces the
 * package's consent settings, and any other id goes to handleAppMetadata; each branch calls
 * checkInit on the core first.
 */
package app.measurement;

import common.Preconditions;

public final class DispatchTask implements Runnable {
    public final int taskId;
    public final ParcelableAppMetadata metadata;
    public final ServiceHolder service;

    public DispatchTask(ServiceHolder service, ParcelableAppMetadata metadata, int task) {
        this.taskId = task;
        this.service = service;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.service.core.checkInit();
                this.service.core.updateAppMetadata(this.metadata);
                break;
            case 1:
                this.service.core.checkInit();
                // Cases 1 and 2 also check the core's component and flush its buffer before
                // validating the package name, so the flush happens even when the name is empty.
                this.service.core.getComponent().checkInit();
                this.service.core.flushBuffer();
                Preconditions.checkNotEmpty(this.metadata.packageName);
                this.service.core.applyAppMetadata(this.metadata);
                break;
            case 2:
                this.service.core.checkInit();
                MeasurementCore core = this.service.core;
                core.getComponent().checkInit();
                core.flushBuffer();

                ParcelableAppMetadata metadata = this.metadata;
                Preconditions.checkNotEmpty(metadata.packageName);
                // The new settings are parsed from the metadata's deviceModel field, and the old
                // ones are read before the write below so the two can be compared.
                ConsentSettings newSettings = ConsentSettings.fromString(metadata.deviceModel);
                String packageName = metadata.packageName;
                ConsentSettings oldSettings = core.getConsentSettings(packageName);
                core.getLogger().info.log(packageName, newSettings, "Setting consent, package, consent");
                core.setConsentSettings(packageName, newSettings);

                // Update again when a storage consent has just been denied
                Boolean falseValue = Boolean.FALSE;
                // Compares with Boolean.FALSE by reference: an old TRUE or null moving to FALSE
                // for either storage runs updateAppMetadata, while both already FALSE does not.
                if ((newSettings.adStorage == falseValue && oldSettings.adStorage != falseValue) ||
                    (newSettings.analyticsStorage == falseValue && oldSettings.analyticsStorage != falseValue)) {
                    core.updateAppMetadata(metadata);
                }
                break;
            default:
                this.service.core.checkInit();
                this.service.core.handleAppMetadata(this.metadata);
                break;
        }
    }
}
