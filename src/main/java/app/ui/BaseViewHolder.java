package app.ui;

import android.view.View;

import app.model.HistoryItem;

public abstract class BaseViewHolder extends f0.i0_2 {
    public abstract void bind(HistoryItem historyItem);

    public BaseViewHolder(View view) {
        super(view);
    }
}
