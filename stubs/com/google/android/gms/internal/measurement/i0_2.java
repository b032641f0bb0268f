/* Stands in for play-services-measurement-sdk-api's dynamite-backed measurement client (unserved): its listener list, service and task queue. */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public abstract class i0_2 {
    /** Registered listeners paired with their wrappers. */
    public final ArrayList c = new ArrayList();
    /** The measurement service, once bound. */
    public Service f;

    /** Queues a task for the dynamite thread. */
    public abstract void a(U_2 task);

    public interface Service {
        void registerOnMeasurementEventListener(e0_2 listener) throws RemoteException;
    }
}
