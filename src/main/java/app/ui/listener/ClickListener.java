package app.ui.listener;

import android.view.View;

/**
 * The click listener of the bindings' generated click callbacks: a click on the view is passed to
 * the binding (the handler) with the id of the callback, so one binding can serve several views.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.handler.onClick(this.sourceId);
    }
}
