/*
 * Merged zero-argument callback; o picks what invoke runs. Kind 24: the dial guide dialog's OK,
 * which places the confirmed call (DialFragment.startDial with the outbound-call result).
 */
package com.google.android.gms.internal.measurement;

import app.dial.DialFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class c1_2 extends Lambda implements Function0 {
    public final Object p;
    public final int o;
    public final Object q;

    public c1_2(Object target, int kind, Object arg) {
        super(0);
        this.p = target;
        this.o = kind;
        this.q = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.o) {
            case 24:
                DialFragment.startDial((DialFragment) this.p, this.q);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("c1_2: kind " + this.o);
        }
    }
}
