/*
 * Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served) under its
 * minified name: the mapper (a), inflate(layoutId, inflater, parent) without attaching (a), inflate
 * and bind.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private d_2() {
    }

    public static g_2 a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static g_2 inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        if (!attachToParent || parent == null) {
            return a(layoutId, inflater, parent);
        }
        int start = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        return bind(parent.getChildAt(start), layoutId);
    }

    public static g_2 bind(View root, int layoutId) {
        return a.b(root, layoutId);
    }
}
