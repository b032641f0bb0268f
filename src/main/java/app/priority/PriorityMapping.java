/*
 * Maps each Priority to a fixed integer code and back, using two static tables filled once when
 * the class loads. The reverse table is built from the forward one, so the two always agree, and
 * both lookups throw rather than return null for an entry the tables lack.
 */
package app.priority;

import util.ConcatHelper;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    static {
        valueByPriority.put(Priority.HIGHEST, 2);

        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);

        // HashMap order is arbitrary, but append still keeps the keys sorted; a code shared by two
        // priorities would keep only the last one visited.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer priorityValue = valueByPriority.get(priority);
        if (priorityValue == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return priorityValue;
    }
    
    /**
     * For example, 1 yields VERY_LOW, while 3 has no entry and throws.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(ConcatHelper.concat("Unknown Priority for value ", value));
        }
        return priority;
    }
}
