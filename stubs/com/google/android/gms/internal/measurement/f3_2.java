/* Stands in for play-services-measurement's phenotype flag holder (unserved): the singleton p and its supplier o of flag values (g3_2). */
package com.google.android.gms.internal.measurement;

public final class f3_2 {
    public static final f3_2 p = new f3_2();
    public Supplier o;

    public interface Supplier {
        Object a();
    }
}
