/* Stands in for play-services-measurement's wrapper of a component value (unserved), as app/session/SwitchedTask kind 2 builds it. */
package com.google.android.gms.internal.measurement;

public class J1_2 {
    public final Object value;

    public J1_2(Object value) {
        this.value = value;
    }
}
