/* Stands in for play-services-measurement's IEventHandlerProxy (unserved binder interface): onEvent passes an event on. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface IEventHandlerProxy {
    void onEvent(long timestamp, Bundle event, String origin, String name) throws RemoteException;
}
