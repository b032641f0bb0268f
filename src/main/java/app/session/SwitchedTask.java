/*
 * Runs one of four background jobs chosen by kind, with the payload cast to the class that job
 * needs. The jobs open a crash-reporting session, trim a disk cache, wrap a component's value, or
 * run worker-thread checks and then throw. A payload of the wrong class fails with
 * ClassCastException when call runs.
 */
package app.session;

import com.google.android.gms.internal.measurement.ComponentValue;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.io.IOException;
import java.util.concurrent.Callable;

import imageengine.DiskLruCache;

import app.measurement.LocalStore;
import app.measurement.MeasurementCore;
import app.measurement.ServiceHolder;
import app.measurement.UserAttributeParcel;
import app.measurement.ValueComponent;

public final class SwitchedTask implements Callable {
    public final int kind;
    public final Object payload;

    public SwitchedTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                CrashlyticsController.openSession((CrashlyticsController) payload);
                return null;
            case 1:
                // Works under the cache's lock and only while its journal writer is open. After
                // trimming, the journal is rebuilt when required and the redundant-operation count
                // is reset to zero.
                synchronized (((DiskLruCache) payload)) {
                    DiskLruCache cache = (DiskLruCache) payload;
                    if (cache.journalWriter != null) {
                        cache.trimToSize();
                        if (((DiskLruCache) payload).journalRebuildRequired()) {
                            ((DiskLruCache) payload).rebuildJournal();
                            ((DiskLruCache) payload).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 2:
                ValueComponent source = (ValueComponent) payload;
                return new ComponentValue(source.value);
            default:
                // Confirms initialization and the worker thread, then always ends by throwing
                // IllegalStateException. The three-argument constructor produces this kind.
                ServiceHolder holder = (ServiceHolder) payload;
                holder.core.checkInit();
                LocalStore store = holder.core.store;
                MeasurementCore.checkComponent(store);
                store.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public SwitchedTask(ServiceHolder payload, UserAttributeParcel item, String key) {
        this.kind = 3;
        this.payload = payload;
    }
}
