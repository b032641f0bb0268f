/* Stand-in for datatransport's public SynchronizationGuard.CriticalSection under the name app/util/EventStore uses. */
package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface CriticalSection extends SynchronizationGuard.CriticalSection<Object> {
}
