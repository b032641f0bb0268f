/*
 * Turns a long press on a view into a SearchListener.onSearch call.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.listener.SearchListener;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener {

    public final SearchListener func;

    public LongClickListener(SearchListener searchListener) {
        this.func = searchListener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(func, "$func");
        func.onSearch();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
