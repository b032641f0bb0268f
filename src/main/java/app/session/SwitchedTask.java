package app.session;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.io.IOException;
import java.util.concurrent.Callable;

import imageengine.DiskLruCache;

import app.measurement.J_2;
import app.measurement.U_2;
import app.measurement.W0_2;
import app.measurement.d0_2;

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
                U_2 source = (U_2) payload;
                return new J1_2(source.x);
            default:
                d0_2 holder = (d0_2) payload;
                holder.a.j();
                J_2 store = holder.a.v;
                W0_2.E(store);
                store.j();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public SwitchedTask(d0_2 payload, x2.q_2 item, String key) {
        this.kind = 3;
        this.payload = payload;
    }
}
