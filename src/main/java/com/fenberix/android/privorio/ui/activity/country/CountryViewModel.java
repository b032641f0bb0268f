/*
 * Holds the state of the country list screen and filters it in memory. filterCountries matches a
 * query against the countries list and publishes either the whole list or a header followed by the
 * matches to filteredCountries. rateData is the repository's dataEvent object itself, so the
 * screen observes the repository's values directly. A single HistoryHeader instance is reused as
 * the title row of every search result.
 */
package com.fenberix.android.privorio.ui.activity.country;

import app.country.CountryRegistry;

import repository.AppRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

import app.model.DetailViewModel;
import app.model.HistoryHeader;
import app.model.HistoryItem;

public final class CountryViewModel extends BaseViewModel {
    public final AppApplication context;
    public final CountryRegistry countryUtil;
    public final AppPreference appPreference;
    public final String phoneNumber;
    public final MutableLiveData rateData;
    public final ArrayList<HistoryItem> countries;
    public final MutableLiveData<List<HistoryItem>> filteredCountries;
    public final MutableLiveData loadingState;
    public final HistoryHeader headerItem;

    /**
     *     - 생성자로 주입(Injection)되어 비즈니스 로직 수행
     *     - 액티비티와 이벤트 통신 ->  SingleLiveEvent(일회성 이벤트), LiveData(상태 유지) 변수 선언
     */
    public CountryViewModel(
            AppApplication context,
            CountryRegistry countryUtil,
            AppRepository rateSync,
            AppPreference appPreference,
            SavedStateHandle savedState
    ) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countryUtil, "countryUtil");
        Intrinsics.checkNotNullParameter(rateSync, "rateSync");
        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(savedState, "savedState");

        this.context = context;
        this.countryUtil = countryUtil;
        this.appPreference = appPreference;
        // Null when the caller put no EXTRA_PHONE_NUMBER into the saved state.
        this.phoneNumber = (String) savedState.get("EXTRA_PHONE_NUMBER");
        this.rateData = rateSync.dataEvent;
        this.countries = new ArrayList<>();
        this.filteredCountries = new MutableLiveData<>();
        this.loadingState = new MutableLiveData();

        // View type 0 keeps the header out of the search, which only tests rows of view type 1.
        HistoryHeader header = new HistoryHeader();         // 그룹 표시
        header.setViewType(0);
        header.setTitle("");
        this.headerItem = header;

    }

    /**
     * A null or empty query publishes the countries list itself, not a copy.
     */
    public final void filterCountries(String query) {
        List<HistoryItem> results = this.countries;

        if (query != null && query.length() != 0) {
            // The query and each field are lowercased with the same default locale, so matching
            // ignores case; for example "KOR" becomes "kor" and matches the title "Korea".
            query = query.toLowerCase(Locale.getDefault());
            List<HistoryItem> searchList = new ArrayList<>();

            // [탐색] 원본 리스트에서 조건(이름/영문명/국가코드)이 포함된 항목 필터링
            for (HistoryItem obj : this.countries) {
                // Only searchable DetailViewModel rows of view type 1 are tested. A row matches
                // when its title, subtitle or code contains the query, checked in that order, and
                // the nested continue skips it only when all three miss.
                if(obj instanceof DetailViewModel && obj.getViewType()==1 && ((DetailViewModel) obj).searchable) {
                    String query2 = ((DetailViewModel) obj).title;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = query2.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    if (lowerCase.indexOf(query) < 0) {
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                        String lowerCase2 = ((DetailViewModel) obj).subtitle.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                        if (lowerCase2.indexOf(query) < 0) {
                            Locale locale3 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                            String lowerCase3 = ((DetailViewModel) obj).code.toLowerCase(locale3);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                            if (lowerCase3.indexOf(query) < 0) {
                                continue;
                            }
                        }
                    }

                    // [추가] 일치하는 경우 결과 리스트에 추가
                    searchList.add(obj);
                }
            }

            // With matches, a new list gets the header first; three matches format the
            // search_result string with 3 as the header title. The header object is shared, so its
            // title changes in every list that holds it.
            if (!searchList.isEmpty()) {
                // [결과 조작 및 헤더 설정]
                results = new ArrayList<HistoryItem>();
                String title = this.context.getString(R.string.search_result);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                title = String.format(title, Arrays.copyOf(new Object[]{searchList.size()}, 1));
                headerItem.setTitle(title);

                // 헤더와 리스트를 하나의 컬렉션으로 병합
                results.add(headerItem);
                results.addAll(searchList);
            } else {
                // When nothing matches, an empty list with no header row is published.
                results = searchList;
            }
        }

        // [전달] 최종 결과 리스트를 LiveData로 방출(emit)하여 화면 갱신 유도
        filteredCountries.setValue(results);
    }
}
