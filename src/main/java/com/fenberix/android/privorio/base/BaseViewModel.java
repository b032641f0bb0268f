/*
 * A base view model whose d() briefly takes and releases the monitor of its own lock object.
 */
package com.fenberix.android.privorio.base;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.x_2;

import d0.e;

public class BaseViewModel extends a0_2 implements x_2 {

    public final e lock = new e();

    @Override
    public final void d() {
        e lock = this.lock;
        lock.getClass();
        // Waits until no other thread holds the lock.
        synchronized (lock) {
        }
    }
}
