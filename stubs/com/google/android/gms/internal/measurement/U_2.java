/* Stands in for play-services-measurement-sdk-api's merged client task (unserved); kind 2 registers an event listener. */
package com.google.android.gms.internal.measurement;

public class U_2 implements Runnable {
    public final i0_2 client;
    public final e0_2 listener;
    public final int kind;

    public U_2(i0_2 client, e0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
