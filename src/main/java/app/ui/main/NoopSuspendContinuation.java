/*
 * Has the same call shape as SaveDtmfDnidContinuation but no effect. a() discards the value and
 * builds a new instance with arity 2, whatever arity this one has. h() only passes its result to
 * o2.a_2.D and then returns j_2.a.
 */
package app.ui.main;

import com.fenberix.android.common.api.parse.app.ResultSessionInfo;

import i4.j_2;

import t4.p_2;

public final class NoopSuspendContinuation extends n4.f implements p_2 {
    public NoopSuspendContinuation(int arity, l4.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final l4.d_2 a(Object value, l4.d_2 completion) {
        return new NoopSuspendContinuation(2, completion);
    }

    @Override
    public final Object e(Object sessionInfo, Object completion) {
        NoopSuspendContinuation continuation =
                (NoopSuspendContinuation) this.a((ResultSessionInfo) sessionInfo, (l4.d_2) completion);
        j_2 unit = j_2.a;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        o2.a_2.D(result);
        return j_2.a;
    }
}
