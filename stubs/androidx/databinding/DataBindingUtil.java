/*
 * Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): the mapper,
 * inflate(layoutId, inflater, parent) without attaching, inflate and bind.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static ViewDataBinding inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        if (!attachToParent || parent == null) {
            return inflate(layoutId, inflater, parent);
        }
        // With a merge layout adding several children, this stub binds only the first;
        // DataBindingUtil binds them all.
        int start = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        return bind(parent.getChildAt(start), layoutId);
    }

    public static ViewDataBinding bind(View root, int layoutId) {
        return sMapper.getDataBinder(root, layoutId);
    }
}
