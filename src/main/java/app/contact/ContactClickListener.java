/*
 * Handles taps on a contact row, with the kind fixed at construction picking one of two actions.
 * Kind 0 looks up the tapped entry in the view model's filtered contact list by adapter position.
 * For a contact entity with no stored country id, it launches the country picker with the phone
 * number. Otherwise it posts a navigation event with the country id and the digits-only number,
 * then a second value on primaryEvent. Any other kind hands a FavoriteToggler, built from the view
 * model and the tapped position, to V_2.i and attaches a FunctionObserver that wraps a
 * ContactActionHandler.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.V_2;

import app.country.ui.FunctionObserver;
import app.country.ui.RowViewHolder;
import app.model.HistoryItem;

import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;

import core.NavigationEvent;

import runtime.NullChecks;

import java.util.List;
import java.util.regex.Pattern;

public final class ContactClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ContactListAdapter adapter;
    public final RowViewHolder holder;
    public ContactClickListener(ContactListAdapter contactlistadapter, RowViewHolder rowviewholder, int kind) {
        this.kind = kind;
        adapter = contactlistadapter;
        holder = rowviewholder;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: // '\0'
                FragmentHolder fragmentholder;
                ContactFragment contactfragment;
                NullChecks.requireParameter(adapter, "this$0");
                NullChecks.requireParameter(holder, "this$1");
                NullChecks.requireNotNull(view);
                // The position indexes the filtered contact list below, so that list and the
                // adapter rows have to stay in the same order.
                int position = holder.getAdapterPosition();
                fragmentholder = adapter.clickListener;
                fragmentholder.getClass();
                NullChecks.requireParameter(view, "view");
                contactfragment = fragmentholder.fragment;
                ContactViewModel contactviewmodel = contactfragment.getViewModel();
                List list = (List)contactviewmodel.filteredContacts.d();
                // A null list, or an entry that isn't a ContactEntity, leaves contactentity null,
                // and the click then ends without any action.
                HistoryItem historyitem = list==null ? (HistoryItem) null : (HistoryItem)list.get(position);
                ContactEntity contactentity = historyitem==null ? (ContactEntity) null : (historyitem instanceof ContactEntity ? (ContactEntity)historyitem : null);

                if(contactentity != null)
                    if(contactentity.getNationUniqueId().length() == 0) {
                        // no country known yet: let the user pick one first
                        Intent intent = new Intent(contactfragment.G!=null?contactfragment.G.s:null, CountryActivity.class);
                        // The raw number, not the digits-only form, is passed under
                        // EXTRA_PHONE_NUMBER.
                        intent.putExtra("EXTRA_PHONE_NUMBER", contactentity.getContactPhoneNumber());
                        contactfragment.countryLauncher.a(intent);
                    } else {
                        MainViewModel mainviewmodel = (MainViewModel)contactfragment.mainViewModel.getValue();
                        String s1 = contactentity.getNationUniqueId();
                        String s2 = contactentity.getContactPhoneNumber();
                        // Every character outside 0-9 is removed, so "+12 (34) 5-67" becomes
                        // "1234567".
                        Pattern pattern = Pattern.compile("[^0-9]");
                        NullChecks.requireValue(pattern, "compile(pattern)");
                        NullChecks.requireParameter(s2, "input");
                        String s = pattern.matcher(s2).replaceAll("");
                        NullChecks.requireValue(s, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        // The event carries the country id first and the cleaned number second.
                        NavigationEvent navigationevent = new NavigationEvent(s1, s);
                        mainviewmodel.pageEvent.k(navigationevent);
                        Integer integer;
                        mainviewmodel.primaryEvent.k(integer = 2131231097);
                    }
                return;

            default:
                NullChecks.requireParameter(adapter, "this$0");
                NullChecks.requireParameter(holder, "this$1");
                view.getId();
                int position1 = holder.getAdapterPosition();
                // This branch reaches the fragment through resourceClickListener, while kind 0
                // goes through clickListener.
                ContactFragment contactfragment1 = adapter.resourceClickListener.fragment;
                ContactViewModel contactviewmodel1 = contactfragment1.getViewModel();
                // The position is captured at tap time, and the result reaches the fragment
                // through a ContactActionHandler of kind 4.
                V_2.i(null, new FavoriteToggler(contactviewmodel1, position1, null), 3).e(contactfragment1.p(), new FunctionObserver(new ContactActionHandler(contactfragment1, 4), 3));
                break;
        }
    }
}
