/*
 * Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served; databinding-common's Observable and
 * CallbackRegistry are used as they are), with its nested IncludedLayouts. Rebinds are posted to the
 * main looper, as the runtime's Handler does.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenberix.android.privorio.base.BaseViewModel;

public abstract class ViewDataBinding implements Observable {
    /** R.id.dataBinding: the view tag key under which a root view keeps its binding. */
    public static final int BINDING_TAG_KEY = 2131230890;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final View mRoot;
    public ViewDataBinding mContainingBinding;
    private final LiveDataListener[] localFieldListeners;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> propertyCallbacks;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * The binding component is ignored in this stub; the runtime's constructor keeps it and hands
     * it to the bindings it creates for included layouts.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.localFieldListeners = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    // --- generated members ---

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** A LiveData in slot localFieldId changed; true when that dirties the binding. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public abstract boolean setVariable(int variableId, BaseViewModel value);

    // --- runtime ---

    /** Runs this binding's own pending bindings now. */
    public void executePendingBindings() {
        // Called on an included binding, this stub runs only that binding, unlike the runtime,
        // which hands the call on to its outermost containing binding.
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** One rebind posted for the outermost binding, held while the owner is not started. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        HANDLER.post(rebindRunnable);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(startListener);
        }
        for (LiveDataListener listener : localFieldListeners) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Bindings held back while the owner was stopped run when it starts. */
    private final androidx.lifecycle.DefaultLifecycleObserver startListener =
            new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    executePendingBindings();
                }
            };

    /** Observes data in slot localFieldId through the lifecycle owner. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataListener listener = localFieldListeners[localFieldId];
        if (listener != null && listener.data == data) {
            return false;
        }
        if (listener != null) {
            listener.stop();
            localFieldListeners[localFieldId] = null;
        }
        if (data == null) {
            return false;
        }
        listener = new LiveDataListener(localFieldId, data);
        localFieldListeners[localFieldId] = listener;
        listener.observe();
        return true;
    }

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> data;
        private LifecycleOwner observedWith;
        private boolean registering;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            stop();
            observedWith = lifecycleOwner;
            if (observedWith != null) {
                registering = true;
                try {
                    ((LiveData<Object>) data).observe(observedWith, this);
                } finally {
                    registering = false;
                }
            }
        }

        void stop() {
            if (observedWith != null) {
                data.removeObserver(this);
                observedWith = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            // the first delivery while registering is the value the binding has just read
            if (!registering && onFieldChange(localFieldId, 0, data)) {
                requestRebind();
            }
        }
    }

    public void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    // --- Observable ---

    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = propertyCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks == null) {
            propertyCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback c, Observable sender, int fieldId, Void unused) {
                    c.onPropertyChanged(sender, fieldId);
                }
            });
        }
        propertyCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks != null) {
            propertyCallbacks.remove(callback);
        }
    }

    // --- mapBindings ---

    public static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Index 0 is the root (tag "layout/name_0"), "binding_N" tags go to N, other views by their id in
     * viewsWithIds; includes named in the root's include row become their bindings.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object viewTag = view.getTag();
        String tag = viewTag instanceof String ? (String) viewTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // A root tag whose part after the last underscore is not a number throws
            // NumberFormatException here; the runtime checks that the suffix is numeric first and
            // otherwise gives the view no index.
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int byId = viewsWithIds.get(view.getId(), -1);
            if (byId >= 0 && bindings[byId] == null) {
                bindings[byId] = view;
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Each include is matched from the first name again and as a single view, unlike the
            // runtime, which resumes after the last matched include and binds the several root
            // views of a merge layout together.
            int include = includeNames == null ? -1 : includeIndex(includeNames, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = DataBindingUtil.sMapper.getDataBinder(child, includes.layoutIds[index][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(String[] names, Object childTag) {
        if (!(childTag instanceof String) || !((String) childTag).startsWith("layout") || !((String) childTag).endsWith("_0")) {
            return -1;
        }
        String tag = (String) childTag;
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Per bound view index, the names, binding indexes and layout ids of the layouts included under it. */
    public static final class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
