/*
 * Holds the job of a debounced click (DelayedLaunch): while it is set, further clicks are ignored.
 */
package text;

import kotlinx.coroutines.Job;

public final class StateHolder {
    public final int kind;
    public Job job;

    public StateHolder(int kind) {
        this.kind = kind;
    }
}
