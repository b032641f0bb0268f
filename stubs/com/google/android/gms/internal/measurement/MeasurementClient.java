/* Stands in for play-services-measurement-sdk-api's dynamite-backed measurement client (unserved): its listener list, service and task queue. */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public abstract class MeasurementClient {
    /** Registered listeners paired with their proxies. */
    public final ArrayList eventListeners = new ArrayList();
    /** The measurement service, once bound. */
    public Service service;

    /** Queues a task for the dynamite thread. */
    public abstract void queueTask(ClientTask task);

    public interface Service {
        void registerOnMeasurementEventListener(EventHandlerProxy listener) throws RemoteException;
    }
}
