/* Stands in for play-services-measurement's phenotype flag values (unserved). */
package com.google.android.gms.internal.measurement;

public class PhenotypeFlags {
}
