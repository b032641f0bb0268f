/*
 * Handles taps on a contact row, with the kind fixed at construction picking one of two actions.
 * Kind 0 looks up the tapped entry in the view model's filtered contact list by adapter position.
 * For a contact entity with no stored country id, it launches the country picker with the phone
 * number. Otherwise it posts a navigation event with the country id and the digits-only number,
 * then a second value on primaryEvent. Any other kind hands a FavoriteToggler, built from the view
 * model and the tapped position, to CoroutineLiveDataKt.liveData and attaches a FunctionObserver that wraps a
 * ContactActionHandler.
 */
package app.contact;

import com.fenberix.android.privorio.R;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;

import app.country.ui.FunctionObserver;
import app.country.ui.RowViewHolder;
import app.model.HistoryItem;

import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNull(view);
                // The position indexes the filtered contact list below, so that list and the
                // adapter rows have to stay in the same order.
                int position = holder.getAdapterPosition();
                fragmentholder = adapter.clickListener;
                fragmentholder.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                contactfragment = fragmentholder.fragment;
                ContactViewModel contactviewmodel = contactfragment.getViewModel();
                List list = (List)contactviewmodel.filteredContacts.getValue();
                // A null list, or an entry that isn't a ContactEntity, leaves contactentity null,
                // and the click then ends without any action.
                HistoryItem historyitem = list==null ? (HistoryItem) null : (HistoryItem)list.get(position);
                ContactEntity contactentity = historyitem==null ? (ContactEntity) null : (historyitem instanceof ContactEntity ? (ContactEntity)historyitem : null);

                if(contactentity != null)
                    if(contactentity.getNationUniqueId().length() == 0) {
                        // no country known yet: let the user pick one first
                        Intent intent = new Intent(contactfragment.getContext(), CountryActivity.class);
                        // The raw number, not the digits-only form, is passed under
                        // EXTRA_PHONE_NUMBER.
                        intent.putExtra("EXTRA_PHONE_NUMBER", contactentity.getContactPhoneNumber());
                        contactfragment.activityResultLauncher.launch(intent);
                    } else {
                        MainViewModel mainviewmodel = (MainViewModel)contactfragment.mainViewModel.getValue();
                        String s1 = contactentity.getNationUniqueId();
                        String s2 = contactentity.getContactPhoneNumber();
                        // Every character outside 0-9 is removed, so "+12 (34) 5-67" becomes
                        // "1234567".
                        Pattern pattern = Pattern.compile("[^0-9]");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(s2, "input");
                        String s = pattern.matcher(s2).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(s, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        // The event carries the country id first and the cleaned number second.
                        Pair navigationevent = new Pair(s1, s);
                        mainviewmodel.pageEvent.setValue(navigationevent);
                        mainviewmodel.primaryEvent.setValue(R.id.navigation_dial);
                    }
                return;

            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                view.getId();
                int position1 = holder.getAdapterPosition();
                // This branch reaches the fragment through resourceClickListener, while kind 0
                // goes through clickListener.
                ContactFragment contactfragment1 = adapter.resourceClickListener.fragment;
                ContactViewModel contactviewmodel1 = contactfragment1.getViewModel();
                // The position is captured at tap time, and the result reaches the fragment
                // through a ContactActionHandler of kind 4.
                CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new FavoriteToggler(contactviewmodel1, position1, null)).observe(contactfragment1.getViewLifecycleOwner(), new FunctionObserver(new ContactActionHandler(contactfragment1, 4), 3));
                break;
        }
    }
}
