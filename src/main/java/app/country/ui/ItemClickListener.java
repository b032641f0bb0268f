/*
 * Handles row taps for three list adapters, chosen by kind. For a country row it puts the chosen
 * code at the front of a short comma-separated recent list in shared preferences. It then finishes
 * the country activity with an OK result carrying the phone number and that code. For
 * contact-search and call-log rows it passes the view and the row's adapter position to that
 * adapter's click callback.
 */
package app.country.ui;

import android.app.Activity;
import contactsearch.ContactAdapter;
import app.history.check.CallLogAdapter;

import app.ui.BaseViewHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.country.CountryViewModel;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.model.DetailViewModel;
import app.model.HistoryItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 for country rows, 1 for contact-search rows, anything else for call-log rows; it decides
     * how adapter and viewHolder are cast in onClick.
     */
    public final int kind;

    public final ListAdapter adapter;

    public final BaseViewHolder viewHolder;

    public ItemClickListener(ListAdapter adapter, BaseViewHolder baseViewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CountryAdapter countryAdapter = (CountryAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                RowViewHolder rowViewHolder = (RowViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(rowViewHolder, "this$1");
                Intrinsics.checkNotNull(view);
                // The holder's position in the adapter is read when tapped, not captured when the
                // row was bound.
                int position = rowViewHolder.getBindingAdapterPosition();
                                Intrinsics.checkNotNullParameter(view, "view");
                Intent intent = new Intent();
                CountryActivity countryActivity = countryAdapter.onClickHandler;
                CountryViewModel viewModel = countryActivity.getViewModel();
                // The phone number goes into the result even when no country is found below.
                intent.putExtra("EXTRA_PHONE_NUMBER", viewModel.phoneNumber);
                // The position indexes the view model's filtered list, so that list must match
                // what the adapter shows. A null list skips both saving and the EXTRA_ID extra.
                List list = (List) viewModel.filteredCountries.getValue();
                if (list != null) {
                    HistoryItem historyItem = (HistoryItem) list.get(position);
                    // Header rows are not DetailViewModel, so tapping one returns a result without
                    // EXTRA_ID.
                    if (historyItem != null && historyItem instanceof DetailViewModel) {
                        DetailViewModel detailViewModel = (DetailViewModel) historyItem;
                        String recentCodes = detailViewModel.code;
                        SharedPreferences sharedPreferences = viewModel.appPreference.preferences;
                        String stored = sharedPreferences.getString("RECENTLY_SELECT_COUNTRY", null);
                        // With nothing stored yet, the chosen code alone becomes the list.
                        if (stored == null || stored.length() == 0) {
                            sharedPreferences.edit().putString("RECENTLY_SELECT_COUNTRY", detailViewModel.code).apply();
                        } else {
                            // the selected code goes first, followed by up to four earlier ones
                            Collection parts = java.util.Arrays.asList(stored.split(","));
                            // Drops every earlier copy of the chosen code, so it appears once, at
                            // the front.
                            ArrayList earlierCodes = new ArrayList();
                            Iterator it = parts.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (!Intrinsics.areEqual((String) next, detailViewModel.code)) {
                                    earlierCodes.add(next);
                                }
                            }
                            // Starting at 1 counts the chosen code itself. For example, stored
                            // AAA,BBB,CCC,DDD,EEE,FFF with CCC chosen gives CCC,AAA,BBB,DDD,EEE.
                            int count = 1;
                            Iterator it2 = earlierCodes.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    String code = (String) it2.next();
                                    // Empty pieces, such as one left by a leading comma, are
                                    // skipped and not counted.
                                    if (code.length() > 0) {
                                        recentCodes = recentCodes + "," + code;
                                        count++;
                                        if (count == 5) {
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                            // apply updates the in-memory preferences at once and writes to disk
                            // asynchronously, so finishing right after does not wait for the
                            // write.
                            sharedPreferences.edit().putString("RECENTLY_SELECT_COUNTRY", recentCodes).apply();
                        }
                        intent.putExtra("EXTRA_ID", detailViewModel.code);
                    }
                }
                // The activity finishes with RESULT_OK even when no country was taken, so the
                // caller has to check for EXTRA_ID.
                countryActivity.setResult(Activity.RESULT_OK, intent);
                countryActivity.finish();
                return;
            case 1:
                ContactAdapter contactAdapter = (ContactAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                RowViewHolder rowViewHolder2 = (RowViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(rowViewHolder2, "this$1");
                Intrinsics.checkNotNull(view);
                // The trailing false is passed on unchanged; the call-log branch below passes the
                // same value.
                contactAdapter.onClick.onItemClick(view, rowViewHolder2.getBindingAdapterPosition(), false);
                return;
            default:
                CallLogAdapter checkAdapter = (CallLogAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(checkAdapter, "this$0");
                RowViewHolder rowViewHolder3 = (RowViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(rowViewHolder3, "this$1");
                Intrinsics.checkNotNull(view);
                checkAdapter.onClick.onItemClick(view, rowViewHolder3.getBindingAdapterPosition(), false);
                return;
        }
    }
}
