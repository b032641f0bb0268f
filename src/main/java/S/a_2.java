/*
 * Abstract class whose static field a is set to zero during class initialization.
 */
package S;

import android.util.SparseArray;

public abstract class a_2 {
    /**
     * Because it is assigned in the static block, it is not a compile-time constant, so reading it
     * initializes the class.
     */
    public static final int a;

    static {
        a = 0;
        new SparseArray<>();
    }
}
