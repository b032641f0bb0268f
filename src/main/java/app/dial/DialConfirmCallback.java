/*
 * Merged zero-argument callback; kind picks what invoke runs. Kind 24: the dial guide dialog's OK,
 * which places the confirmed call (DialFragment.startDial with the outbound-call result).
 */
package app.dial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialConfirmCallback extends Lambda implements Function0 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DialConfirmCallback(Object target, int kind, Object arg) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                DialFragment.startDial((DialFragment) this.target, this.arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DialConfirmCallback: kind " + this.kind);
        }
    }
}
