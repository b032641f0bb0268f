/* Stands in for play-services-measurement-sdk-api's event handler proxy (unserved): the binder side of an SDK event listener. */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class EventHandlerProxy {
    public final AppMeasurementSdk.OnEventListener listener;

    public EventHandlerProxy(AppMeasurementSdk.OnEventListener listener) {
        this.listener = listener;
    }
}
