/*
 * Backs the contact list. Entries come from the differ's current list, each entry's own view type
 * decides the row layout, and binding simply passes the entry to the row's holder. View type 0
 * gets a title binding in a plain BindingViewHolder. Every other type gets a contact binding in a
 * RowViewHolder that keeps this adapter. ContactClickListener reads clickListener and
 * resourceClickListener from this adapter. DIFF_CALLBACK uses kind 0, which adds the favorite
 * check for contacts.
 */
package app.contact;

import app.ui.BaseViewHolder;
import app.ui.BindingViewHolder;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.TitleItemBinding;
import app.country.ui.RowViewHolder;
import app.model.HistoryItem;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactListAdapter extends ListAdapter implements StickyHeaderHandler {
    public final FragmentHolder clickListener;
    public final FragmentHolder resourceClickListener;

    public ContactListAdapter(FragmentHolder contactfragment$onClick, FragmentHolder contactfragment$onResourceClickListener) {
        // DIFF_CALLBACK is a static field initialised with the class, so it already exists when
        // this super call uses it.
        super(ContactListAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(contactfragment$onClick, "onClick");
        Intrinsics.checkNotNullParameter(contactfragment$onResourceClickListener, "onResourceClickListener");
        clickListener = contactfragment$onClick;
        resourceClickListener = contactfragment$onResourceClickListener;
    }

    @Override
    public final List getAdapterData() {
        List list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        return list;
    }

    @Override
    public final int getItemViewType(int position) {
        // The entry decides its own type, and onCreateViewHolder maps it: 0 becomes a title row
        // and any other value becomes a contact row.
        return ((HistoryItem)getItem(position)).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemholder, int position) {
        // The cast to BaseViewHolder covers both row holders created in onCreateViewHolder.
        BaseViewHolder baseviewholder = (BaseViewHolder)itemholder;
        Intrinsics.checkNotNullParameter(baseviewholder, "holder");
        HistoryItem historyitem = (HistoryItem)getItem(position);
        Intrinsics.checkNotNull(historyitem);
        baseviewholder.bind(historyitem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        BaseViewHolder baseviewholder;
        if(viewType == 0) {
            TitleItemBinding titleitembinding = (TitleItemBinding)androidx.databinding.DataBindingUtil.inflate(2131427409, layoutinflater, viewgroup);
            Intrinsics.checkNotNull(titleitembinding);
            baseviewholder = new BindingViewHolder(titleitembinding);
        } else{
            ContactItemBinding contactitembinding = (ContactItemBinding)androidx.databinding.DataBindingUtil.inflate(2131427364, layoutinflater, viewgroup);
            Intrinsics.checkNotNull(contactitembinding);
            baseviewholder = new RowViewHolder(this, contactitembinding);
        }
        return baseviewholder;
    }

    /**
     * Shared by all instances; kind 0 selects the branch that also compares favorite status.
     */
    public static final ContactDiffCallback DIFF_CALLBACK = new ContactDiffCallback(0);


}
