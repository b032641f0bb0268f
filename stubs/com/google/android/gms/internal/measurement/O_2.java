/* Stands in for play-services-measurement's event handler proxy (unserved binder interface): j = onEvent. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface O_2 {
    void j(long timestamp, Bundle event, String origin, String name) throws RemoteException;
}
