package app.country.ui;

import app.util.WrappedValue;

import app.ui.BaseViewHolder;
import app.ui.BindingViewHolder;
import app.ui.ItemComparator;

import app.ui.binding.ItemDetailBinding;
import app.ui.binding.TitleBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.list.CurrentListProvider;

import app.ui.scroll.F_2;
import app.ui.scroll.i0_2;

import kotlin.jvm.internal.Intrinsics;

import app.model.HistoryItem;

import java.util.List;

public final class CountryAdapter extends F_2 implements CurrentListProvider {
    public final WrappedValue onClickHandler;

    public CountryAdapter(WrappedValue onClickHandler) {
        super(ItemComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(onClickHandler, "onClickHandler");
        this.onClickHandler = onClickHandler;
    }

    @Override
    public List getCurrentList() {
        List currentList = this.d.f;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        return currentList;
    }

    @Override
    public int e(int i) {
        return ((HistoryItem) h(i)).getViewType();
    }

    @Override
    public void f(i0_2 viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HistoryItem historyItem = (HistoryItem) h(i);
        Intrinsics.checkNotNull(historyItem);
        holder.bind(historyItem);
    }

    @Override
    public i0_2 g(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (i == 0) {
            TitleBaseBinding inflate = (TitleBaseBinding) androidx.databinding.d_2.a(2131427410, from, parent);
            Intrinsics.checkNotNull(inflate);
            return new BindingViewHolder(inflate);
        }
        ItemDetailBinding inflate2 = (ItemDetailBinding) androidx.databinding.d_2.a(2131427359, from, parent);
        Intrinsics.checkNotNull(inflate2);
        return new RowViewHolder(this, inflate2);
    }
}
