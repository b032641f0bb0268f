/* Stand-in for a library's internal message builder, as MainThreadChecker calls it: the pending items named in the exception. */
package format;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextFormatter {
    public static IllegalStateException createException(Iterator<?> items) {
        List<Object> pending = new ArrayList<>();
        while (items.hasNext()) {
            pending.add(items.next());
        }
        return new IllegalStateException("Pending items: " + pending);
    }
}
