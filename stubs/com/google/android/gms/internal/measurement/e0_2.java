/* Stands in for play-services-measurement-sdk-api's event listener wrapper (unserved). */
package com.google.android.gms.internal.measurement;

public class e0_2 {
    public final h3.c_2 listener;

    public e0_2(h3.c_2 listener) {
        this.listener = listener;
    }
}
