/*
 * Builds and refreshes the country picker's list, choosing one of three jobs by kind. With kind 0
 * it receives rates keyed by three-letter code and appends to the view model's country list.
 * Recently chosen countries come first under a localized heading, then each rated country under
 * its first-letter heading, and finally the current filter is reapplied. With kind 1 it filters by
 * the given query, and with any other kind it hands the given list to the activity's adapter.
 */
package app.country.ui;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.entity.RateEntity;
import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.country.CountryViewModel;

import app.country.CountryEntry;
import app.country.CountryRegistry;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.model.DetailViewModel;
import app.model.HistoryHeader;
import app.model.HistoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CountryListLambda extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke: 0 for a rate map, 1 for a query string, anything else for a
     * ready list.
     */
    public final int kind;

    public final CountryActivity activity;

    public CountryListLambda(CountryActivity countryActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = countryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CountryActivity countryActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The argument must be a HashMap from three-letter code to RateEntity; a null map
                // fails the check below.
                HashMap rateMap = (HashMap) obj;
                CountryViewModel viewModel = countryActivity.getViewModel();
                Intrinsics.checkNotNull(rateMap);
                String recentCodes = viewModel.appPreference.preferences.getString("RECENTLY_SELECT_COUNTRY", null);
                // The preference holds comma-joined codes, most recent first, as ItemClickListener
                // writes them; if it was never written, no recent rows are built.
                List recentIds = recentCodes != null ? java.util.Arrays.asList(recentCodes.split(",")) : null;
                ArrayList countries = viewModel.countries;
                CountryRegistry countryRegistry = viewModel.countryUtil;
                if (recentIds != null) {
                    Iterator it = recentIds.iterator();
                    while (it.hasNext()) {
                        String alpha3 = (String) it.next();
                        CountryEntry countryEntry = (CountryEntry) countryRegistry.byAlpha3.get(alpha3);
                        RateEntity rateEntity = (RateEntity) rateMap.get(alpha3);
                        // A recent code is shown only if the registry knows it and the map has a
                        // rate for it, so stale codes are dropped.
                        if (countryEntry != null && rateEntity != null) {
                            DetailViewModel detailViewModel = new DetailViewModel();
                            // Recent rows pass false here, where the alphabetical rows below pass
                            // true.
                            detailViewModel.setup(viewModel.countryUtil, countryEntry, false, rateEntity.getLandFree(), rateEntity.getMobileFree());
                            countries.add(detailViewModel);
                        }
                    }
                }
                // The heading goes at index 0 whenever the list is non-empty at this point, ahead
                // of the recent rows just added.
                if (!countries.isEmpty()) {
                    String recentTitle = viewModel.context.getString(R.string.text_recently_select);
                    Intrinsics.checkNotNullExpressionValue(recentTitle, "getString(...)");
                    HistoryItem historyHeader = new HistoryHeader();
                    historyHeader.setViewType(0);
                    historyHeader.setTitle(recentTitle);
                    countries.add(0, historyHeader);
                }
                // Holds the last heading letter; starting empty forces a heading before the first
                // rated country.
                String lastInitial = "";
                for (CountryEntry countryEntry2 : (ArrayList<CountryEntry>) countryRegistry.entries) {
                    RateEntity rateEntity2 = (RateEntity) rateMap.get(countryEntry2.alpha3);
                    // Only countries with a rate are listed, and the entry with code "ISRP" is
                    // always left out.
                    if (rateEntity2 != null && !countryEntry2.alpha3.equals("ISRP")) {
                        // Needs a non-empty name, since substring(0, 1) throws on an empty string.
                        String initial = countryEntry2.name.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(initial, "this as java.lang.String…ing(startIndex, endIndex)");
                        // A heading is added whenever the initial changes: Albania, Algeria,
                        // Belgium give A, Albania, Algeria, B, Belgium. Entries not grouped by
                        // initial would repeat a letter.
                        if (lastInitial.length() == 0 || !lastInitial.equals(initial)) {
                            HistoryItem historyHeader2 = new HistoryHeader();
                            historyHeader2.setViewType(0);
                            historyHeader2.setTitle(initial);
                            countries.add(historyHeader2);
                            lastInitial = initial;
                        }
                        DetailViewModel detailViewModel2 = new DetailViewModel();
                        detailViewModel2.setup(viewModel.countryUtil, countryEntry2, true, rateEntity2.getLandFree(), rateEntity2.getMobileFree());
                        countries.add(detailViewModel2);
                    }
                }
                // Reapplies the current value of loadingState as the filter query, so the filtered
                // list takes in the rows just added.
                viewModel.filterCountries((String) viewModel.loadingState.getValue());
                return unit;
            case 1:
                String query = (String) obj;
                // A query update only passes the string on to the view model's filter.
                countryActivity.getViewModel().filterCountries(query);
                return unit;
            // Any other kind expects the list to show. notifyDataSetChanged right after submitList
            // also asks for every row to be rebound, not only those the diff reports.
            default:
                ((CountryAdapter) countryActivity.adapter.getValue()).submitList((List) obj);
                ((CountryAdapter) countryActivity.adapter.getValue()).notifyDataSetChanged();
                return unit;
        }
    }
}
