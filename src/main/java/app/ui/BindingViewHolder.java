/*
 * Holds one of two generated bindings and sets a HistoryItem on whichever it holds. The
 * constructor used sets viewType to 0 for TitleItemBinding or 1 for TitleBaseBinding, and bind
 * uses that value to cast binding back to the matching type.
 */
package app.ui;

import app.model.HistoryItem;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleBaseBinding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends BaseViewHolder {
    public final int viewType;
    public final androidx.databinding.ViewDataBinding binding;

    public BindingViewHolder(TitleItemBinding titleItemBinding) {
        super(titleItemBinding.mRoot);
        this.viewType = 0;
        this.binding = titleItemBinding;
        View root = titleItemBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    }

    @Override
    public void bind(HistoryItem historyItem) {
        switch (this.viewType) {
            case 0:
                TitleItemBinding titleItemBinding = (TitleItemBinding) this.binding;
                titleItemBinding.setTitle(historyItem);
                // Applies the new item now rather than on the next frame, so a recycled row shows
                // it before being laid out.
                titleItemBinding.executePendingBindings();
                return;
            default:
                TitleBaseBinding titleBaseBinding = (TitleBaseBinding) this.binding;
                titleBaseBinding.setTitle(historyItem);
                titleBaseBinding.executePendingBindings();
                return;
        }
    }

    public BindingViewHolder(TitleBaseBinding titleBaseBinding) {
        super(titleBaseBinding.mRoot);
        this.viewType = 1;
        this.binding = titleBaseBinding;
        View root = titleBaseBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    }
}
