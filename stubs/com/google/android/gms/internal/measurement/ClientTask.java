/* Stands in for play-services-measurement-sdk-api's merged client task (unserved); kind 2 registers an event listener. */
package com.google.android.gms.internal.measurement;

public class ClientTask implements Runnable {
    public final MeasurementClient client;
    public final EventHandlerProxy listener;
    public final int kind;

    public ClientTask(MeasurementClient client, EventHandlerProxy listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
