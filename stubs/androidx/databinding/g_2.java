/*
 * Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served; databinding-common's Observable and
 * CallbackRegistry are used as they are). The app's code reaches it under two sets of names: the
 * minified ones (g_2, e, I, K, L, M, O, P, R, S, T, U, V, W, A) and the plain ones (ViewDataBinding,
 * mRoot, executeBindings, ...). Each pair below defaults to the other member, so a binding overrides
 * one member of each pair. Rebinds are posted to the main looper, as the runtime's Handler does.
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

import layout.IncludedLayouts;

public abstract class g_2 implements Observable {
    /** R.id.dataBinding: the view tag key under which a root view keeps its binding. */
    public static final int BINDING_TAG_KEY = 2131230890;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final View e;
    public final View mRoot;
    public g_2 mContainingBinding;
    private final LiveDataListener[] localFieldListeners;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> propertyCallbacks;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        K();
    };

    protected g_2(Object bindingComponent, View root, int localFieldCount) {
        this.e = root;
        this.mRoot = root;
        this.localFieldListeners = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return e;
    }

    // --- generated members: each binding overrides one name of each pair ---

    public void I() {
        executeBindings();
    }

    public void executeBindings() {
        I();
    }

    public boolean L() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return L();
    }

    public void M() {
        invalidateAll();
    }

    public void invalidateAll() {
        M();
    }

    /** onFieldChange: a LiveData in slot localFieldId changed; true when that dirties the binding. */
    public abstract boolean P(int localFieldId, int fieldId, Object object);

    /** setVariable. */
    public abstract boolean V(int variableId, BaseViewModel value);

    // --- runtime ---

    /** executePendingBindings: runs this binding's own pending bindings now. */
    public void K() {
        if (executing) {
            R();
            return;
        }
        if (!L()) {
            return;
        }
        executing = true;
        try {
            I();
        } finally {
            executing = false;
        }
    }

    public void executePendingBindings() {
        K();
    }

    /** requestRebind: one rebind posted for the outermost binding, held while the owner is not started. */
    public void R() {
        if (mContainingBinding != null) {
            mContainingBinding.R();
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

    public void requestRebind() {
        R();
    }

    public final void T(LifecycleOwner owner) {
        setLifecycleOwner(owner);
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

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Bindings held back while the owner was stopped run when it starts. */
    private final androidx.lifecycle.DefaultLifecycleObserver startListener =
            new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    K();
                }
            };

    /** updateLiveDataRegistration: observes data in slot localFieldId through the lifecycle owner. */
    public boolean W(int localFieldId, LiveData<?> data) {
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

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        return W(localFieldId, data);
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
            if (!registering && P(localFieldId, 0, data)) {
                R();
            }
        }
    }

    /** setRootTag. */
    public void U(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    public void setRootTag(View root) {
        U(root);
    }

    /** safeUnbox. */
    public static boolean S(Boolean value) {
        return value != null && value;
    }

    public static boolean safeUnbox(Boolean value) {
        return S(value);
    }

    // --- Observable: notifyPropertyChanged ---

    public void A(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = propertyCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        A(fieldId);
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

    public static g_2 getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof g_2 ? (g_2) binding : null;
    }

    /**
     * mapBindings: index 0 is the root (tag "layout/name_0"), "binding_N" tags go to N, other views
     * by their id in viewsWithIds; includes named in the root's include row become their bindings.
     */
    public static Object[] O(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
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
            int include = includeNames == null ? -1 : includeIndex(includeNames, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = d_2.a.b(child, includes.layoutIds[index][include]);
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
}
