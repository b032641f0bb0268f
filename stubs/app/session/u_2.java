/* Stands in for firebase-crashlytics' Utils (unserved): a = awaitEvenIfOnMainThread. */
package app.session;

import z2.o_2;

public final class u_2 {
    public static Object a(o_2 task) throws Exception {
        throw new UnsupportedOperationException();
    }
}
