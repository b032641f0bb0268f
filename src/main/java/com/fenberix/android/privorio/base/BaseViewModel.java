/*
 * A base view model whose onCleared() briefly takes and releases the monitor of its own lock object.
 */
package com.fenberix.android.privorio.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements LifecycleObserver {

    public final Object lock = new Object();

    @Override
    protected void onCleared() {
        Object lock = this.lock;
        lock.getClass();
        // Waits until no other thread holds the lock.
        synchronized (lock) {
        }
    }
}
