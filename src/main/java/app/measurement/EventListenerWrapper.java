/*
 * Adapts an IEventHandlerProxy to the EventListener interface, passing each event's timestamp,
 * bundle, origin and name through unchanged.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IEventHandlerProxy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements EventListener {
    public final IEventHandlerProxy listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerWrapper(AppMeasurementDynamiteService service, IEventHandlerProxy listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle event, String origin, String name) {
        try {
            this.listener.onEvent(timestamp, event, origin, name);
        } catch (RemoteException e) {
            if (this.service.appContext != null) {
                Diagnostics diagnostics = this.service.appContext.diagnostics;
                AppContext.checkComponent(diagnostics);
                diagnostics.logger.error(e, "Event listener threw exception");
            }
        }
    }
}
