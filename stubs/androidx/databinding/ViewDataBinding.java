/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the name under
 * which half of the app's bindings extend the runtime; everything is in g_2, the other name.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends g_2 {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
