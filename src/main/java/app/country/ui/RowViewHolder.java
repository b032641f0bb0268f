/*
 * One RecyclerView holder type shared by four lists; each constructor fixes kind and stores its
 * adapter and data binding. bind fills the row only when the item has the type its list expects
 * and otherwise leaves the row untouched. Country, contact and contact-search rows get click
 * listeners, then the item is handed to the binding and flushed. Call-log rows are filled field by
 * field with a formatted number, flag, name, date, time and a check icon tied to the adapter's
 * selection mode.
 */
package app.country.ui;

import contactsearch.ContactAdapter;
import app.contact.ContactClickListener;
import app.contact.ContactListAdapter;
import app.history.check.CallLogAdapter;
import app.history.check.ItemLongClickListener;

import app.ui.BaseViewHolder;

import app.ui.binding.CallLogItemBinding;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.ContactSearchItemBinding;
import app.ui.binding.ItemDetailBinding;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.entity.CallLogEntity;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import app.image.AvatarLoader;

import app.util.ApplicationUtil;

import app.country.CountryEntry;

import app.model.DetailViewModel;
import app.model.HistoryItem;

import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RowViewHolder extends BaseViewHolder {

    /**
     * Held as the common base type, which bind casts back according to kind, so kind and binding
     * must come from the same constructor.
     */
    public final androidx.databinding.ViewDataBinding binding;

    /**
     * 0 country, 1 contact list, 2 contact search, 3 call log; only the constructors set it.
     */
    public final int kind;

    /**
     * Passed to the click listeners, which cast it back to the adapter type that matches kind.
     */
    public final ListAdapter adapter;

    public RowViewHolder(CountryAdapter countryAdapter, ItemDetailBinding itemDetailBinding) {
        // The binding's root view becomes the holder's item view.
        super(itemDetailBinding.mRoot);
        this.kind = 0;
        this.adapter = countryAdapter;
        this.binding = itemDetailBinding;
    }

    public RowViewHolder(ContactListAdapter contactHandler, ContactItemBinding contactItemBinding) {
        super(contactItemBinding.mRoot);
        this.kind = 1;
        this.adapter = contactHandler;
        this.binding = contactItemBinding;
    }

    public RowViewHolder(ContactAdapter contactAdapter, ContactSearchItemBinding contactSearchItemBinding) {
        super(contactSearchItemBinding.mRoot);
        this.kind = 2;
        this.adapter = contactAdapter;
        this.binding = contactSearchItemBinding;
    }

    public RowViewHolder(CallLogAdapter checkAdapter, CallLogItemBinding callLogItemBinding) {
        super(callLogItemBinding.mRoot);
        this.kind = 3;
        this.adapter = checkAdapter;
        this.binding = callLogItemBinding;
    }

    @Override // app.ui.BaseViewHolder
    public final void bind(HistoryItem historyItem) {
        switch (this.kind) {
            case 0:
                // A mismatched item, such as a header reaching a row holder, is skipped rather
                // than cast.
                if (historyItem instanceof DetailViewModel) {
                    ItemDetailBinding itemDetailBinding = (ItemDetailBinding) this.binding;
                    // A new listener is attached on each bind and reads the position only when
                    // tapped, so a recycled holder reports its current position.
                    itemDetailBinding.itemLayout.setOnClickListener(new ItemClickListener(this.adapter, this, 0));
                    itemDetailBinding.setItem((DetailViewModel) historyItem);
                    // Applies the new item now rather than on the next frame, so the row is up to
                    // date when bind returns.
                    itemDetailBinding.executePendingBindings();
                    break;
                }
                break;
            case 1:
                if (historyItem instanceof ContactEntity) {
                    ContactItemBinding contactItemBinding = (ContactItemBinding) this.binding;
                    ContactListAdapter contactHandler = (ContactListAdapter) this.adapter;
                    // Tapping the row and tapping the call button use the same listener class,
                    // told apart by 0 and 1.
                    contactItemBinding.rootLayout.setOnClickListener(new ContactClickListener(contactHandler, this, 0));
                    contactItemBinding.callButton.setOnClickListener(new ContactClickListener(contactHandler, this, 1));
                    ContactEntity contactEntity = (ContactEntity) historyItem;
                    contactItemBinding.setContact(contactEntity);
                    ImageView imageView = contactItemBinding.avatarView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivPhoto");
                    // Loads the contact's avatar into the photo view after the contact is set on
                    // the binding.
                    AvatarLoader.load(imageView, contactEntity);
                    contactItemBinding.executePendingBindings();
                    break;
                }
                break;
            case 2:
                if (historyItem instanceof ContactEntity) {
                    ContactSearchItemBinding contactSearchItemBinding = (ContactSearchItemBinding) this.binding;
                    contactSearchItemBinding.container.setOnClickListener(new ItemClickListener(this.adapter, this, 1));
                    ContactEntity contactEntity2 = (ContactEntity) historyItem;
                    contactSearchItemBinding.setContact(contactEntity2);
                    ImageView imageView2 = contactSearchItemBinding.avatar;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivPhoto");
                    AvatarLoader.load(imageView2, contactEntity2);
                    contactSearchItemBinding.executePendingBindings();
                    break;
                }
                break;
            default:
                if (historyItem instanceof CallLogEntity) {
                    CallLogItemBinding callLogItemBinding = (CallLogItemBinding) this.binding;
                    CallLogAdapter checkAdapter = (CallLogAdapter) this.adapter;
                    // Both long press and tap are wired; the tap goes through ItemClickListener
                    // with kind 2.
                    callLogItemBinding.rootLayout.setOnLongClickListener(new ItemLongClickListener(checkAdapter, this));
                    callLogItemBinding.rootLayout.setOnClickListener(new ItemClickListener(checkAdapter, this, 2));
                    CallLogEntity callLogEntity = (CallLogEntity) historyItem;
                    // Looks up the call's country by its three-letter id. If the id is not found,
                    // the number is formatted for "KR" and shown without a dial prefix.
                    CountryEntry countryEntry = (CountryEntry) checkAdapter.countryUtil.byAlpha3.get(callLogEntity.getNationUniqueId());
                    String formatPhoneNumber = ApplicationUtil.formatPhoneNumber(callLogEntity.getPhoneNumber(), countryEntry != null ? countryEntry.alpha2 : "KR");
                    String nationUniqueId = callLogEntity.getNationUniqueId();
                    // The flag is chosen from the raw id even when the lookup above failed.
                    callLogItemBinding.icon.setImageResource(checkAdapter.countryUtil.getFlagResource(nationUniqueId));
                    ContactEntity contactModel = callLogEntity.getContactModel();
                    String userName;
                    // Shows the linked contact's name, falling back to the formatted number when
                    // there is no contact or it has no name.
                    if (contactModel == null || (userName = contactModel.getUserName()) == null) {
                        userName = formatPhoneNumber;
                    }
                    callLogItemBinding.nameText.setText(userName);
                    // For example, dial code 44 and formatted number 20 7946 0000 are shown as
                    // "+44 20 7946 0000".
                    callLogItemBinding.numberText.setText((countryEntry != null ? "+" + countryEntry.dialCode + " " : "") + formatPhoneNumber);
                    // The entity's date is treated as epoch milliseconds and shown through the
                    // adapter's separate date and time formats.
                    Date date = new Date(callLogEntity.getDate());
                    callLogItemBinding.dateText.setText(checkAdapter.dateFormat.format(date));
                    callLogItemBinding.timeText.setText(checkAdapter.timeFormat.format(date));
                    // 0 and 8 are View.VISIBLE and View.GONE, so the check icon shows only in
                    // selection mode; its image follows the entity's checked flag.
                    int i = checkAdapter.selectionMode ? 0 : 8;
                    ImageView imageView3 = callLogItemBinding.checkIcon;
                    imageView3.setVisibility(i);
                    imageView3.setImageResource(callLogEntity.isCheck() ? R.drawable.ic_check_yes_icon : R.drawable.ic_check_no_icon);
                    break;
                }
                break;
        }
    }
}
