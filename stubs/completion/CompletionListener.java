/* Stand-in for datatransport's public TransportScheduleCallback under the name the merged class app/util/EventStore
   uses: onComplete is its onSchedule. */
package completion;

import com.google.android.datatransport.TransportScheduleCallback;

public interface CompletionListener extends TransportScheduleCallback {
    void onComplete(Exception exception);

    @Override
    default void onSchedule(Exception exception) {
        onComplete(exception);
    }
}
