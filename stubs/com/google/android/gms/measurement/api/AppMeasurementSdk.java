/* Stands in for play-services-measurement-sdk-api's AppMeasurementSdk (unserved): its OnEventListener interface. */
package com.google.android.gms.measurement.api;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    public interface OnEventListener {
    }
}
