/*
 * Abstract BroadcastReceiver base sharing a static SparseArray registry and a nextId counter that
 * starts at 1.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverBase extends BroadcastReceiver {

    public static final SparseArray registry = new SparseArray<>();
    public static int nextId = 1;

}
