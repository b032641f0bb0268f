/*
 * INTERIM stand-in for the project's text.StateHolder (missing; it holds the job of a debounced
 * click, see DelayedLaunch), so that AppUtils compiles now. Delete this file when the project's own
 * StateHolder is written under src/main/java (javac then reports a duplicate class).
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
