/*
 * Lists the usage history's calls, taking whole lists from submitList and letting DiffUtil work
 * out the changed rows. Rows are matched by the server's record id, so when a new page is appended
 * the existing rows stay in place and only the new ones are inserted.
 */
package usage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemInfoImageBinding;

import com.fenberix.android.privorio.R;

import model.ItemInfo;

/** The usage history's list: one row (flag and text) per call of the month. */
public final class UsageState extends ListAdapter<ItemInfo, UsageState.Holder> {

    public UsageState() {
        super(new DiffUtil.ItemCallback<ItemInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull ItemInfo oldItem, @NonNull ItemInfo newItem) {
                // Identity is the record id; UsageSuccessHandler gives 0 to a call whose seqNo is
                // not a number, so all such rows count as one item here.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ItemInfo oldItem, @NonNull ItemInfo newItem) {
                // A row with the same id is only rebound when its flag or its text differs.
                return oldItem.iconRes == newItem.iconRes && oldItem.subtitle.equals(newItem.subtitle);
            }
        });
    }

    public final int count() {
        return getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // The row's id is the record id, not its position.
        return getItem(position).id;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder((ItemInfoImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_setting_usage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The pending binding is applied at once, so a recycled row does not briefly show the
        // previous call's flag and text.
        holder.binding.setItem(getItem(position));
        holder.binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemInfoImageBinding binding;

        /**
         * The binding is kept so that binding a row only sets its item.
         */
        public Holder(ItemInfoImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
