/* Stands in for play-services-measurement's wrapper of a component value (unserved), as app/session/SwitchedTask kind 2 builds it. */
package com.google.android.gms.internal.measurement;

public class ComponentValue {
    public final Object value;

    public ComponentValue(Object value) {
        this.value = value;
    }
}
