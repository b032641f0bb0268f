/* Stands in for play-services-measurement's phenotype flag holder (unserved): the singleton and its supplier of flag values (PhenotypeFlags). */
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagHolder {
    public static final PhenotypeFlagHolder INSTANCE = new PhenotypeFlagHolder();
    public Supplier supplier;

    public interface Supplier {
        Object get();
    }
}
