/*
 * Shows a mixed list of section headers and country rows in a RecyclerView and exposes that list
 * to a sticky-header handler. ItemComparator compares items when a new list is submitted. Each
 * item's own view type decides whether a title binding or a detail-row binding is inflated, and
 * binding is handed to the holder's bind method. The activity passed in is kept so rows can report
 * taps back to it.
 */
package app.country.ui;

import com.fenberix.android.privorio.ui.activity.country.CountryActivity;

import app.ui.BaseViewHolder;
import app.ui.BindingViewHolder;
import app.ui.ItemComparator;

import app.ui.binding.ItemDetailBinding;
import app.ui.binding.TitleBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.model.HistoryItem;

import java.util.List;

public final class CountryAdapter extends ListAdapter implements StickyHeaderHandler {
    /**
     * Row click listeners read this to reach the activity's view model and to finish the activity
     * with a result.
     */
    public final CountryActivity onClickHandler;

    public CountryAdapter(CountryActivity onClickHandler) {
        super(ItemComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(onClickHandler, "onClickHandler");
        this.onClickHandler = onClickHandler;
    }

    @Override
    public List getAdapterData() {
        List currentList = super.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        return currentList;
    }

    @Override
    public int getItemViewType(int i) {
        // The view type comes from the item itself; headers built in CountryListLambda set 0,
        // which onCreateViewHolder maps to the title layout.
        return ((HistoryItem) getItem(i)).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HistoryItem historyItem = (HistoryItem) getItem(i);
        // Throws if the list holds a null at this position.
        Intrinsics.checkNotNull(historyItem);
        holder.bind(historyItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 0 gets a plain title holder; every other type is treated as a country row with
        // click handling.
        if (i == 0) {
            TitleBaseBinding inflate = (TitleBaseBinding) androidx.databinding.DataBindingUtil.inflate(2131427410, from, parent);
            Intrinsics.checkNotNull(inflate);
            return new BindingViewHolder(inflate);
        }
        ItemDetailBinding inflate2 = (ItemDetailBinding) androidx.databinding.DataBindingUtil.inflate(2131427359, from, parent);
        Intrinsics.checkNotNull(inflate2);
        return new RowViewHolder(this, inflate2);
    }
}
