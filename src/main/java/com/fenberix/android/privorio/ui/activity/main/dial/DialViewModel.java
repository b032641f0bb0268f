/*
 * Holds the dialer screen's state and the one-shot events the screen observes for keys, numbers
 * and country/number pairs. Contacts and rates are the same LiveData instances owned by
 * `ContactSync` and `AppRepository`. `selectedCountry` and `selectedPrefix` feed `emitCountry`,
 * and `dialContact` turns a tapped search result into a digits-only number event.
 */
package com.fenberix.android.privorio.ui.activity.main.dial;

import app.country.CountryEntry;
import app.country.CountryRegistry;

import event.SingleLiveEvent;

import app.contact.ContactSync;

import repository.AppRepository;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import model.BaseContact;

import app.resultflow.LocalRepository;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

final public class DialViewModel extends BaseViewModel {
  public final AppApplication app;
  public final AppDatabase database;
  public final AppPreference appPreference;

  /**
   * The same LiveData object as `contactSync.contactList`, assigned in the constructor.
   */
  public final MutableLiveData contacts;

  public final CountryRegistry countryUtil;
  public final MutableLiveData rates;

  /**
   * Injected list shared by reference with any other holder of the same instance.
   */
  public final ArrayList<BaseContact> searchResultContactList;
  public final LocalRepository appRepository;
  public final MutableLiveData dialState = new MutableLiveData();

  public final SingleLiveEvent callEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent tokenEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent keyEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent numberEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent pairEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent clearEvent = new SingleLiveEvent(0);

  public final MutableLiveData countryCode = new MutableLiveData("");
  public final MutableLiveData phoneNumber = new MutableLiveData("");
  public final MutableLiveData formattedNumber = new MutableLiveData();
  public final MutableLiveData searchResults = new MutableLiveData();
  public final MutableLiveData slotA = new MutableLiveData();
  public final MutableLiveData slotB = new MutableLiveData();
  public final MutableLiveData slotC = new MutableLiveData();
  public final SingleLiveEvent resetEvent = new SingleLiveEvent(0);
  // the guide icon: opens the dial guide screen
  public final SingleLiveEvent leftIconClickEvent = new SingleLiveEvent(0);
  /**
   * Groups `slotA`, `slotB` and `slotC` in that order, so index 0 through 2 picks the matching
   * slot.
   */
  public final MutableLiveData[] slots;
  /**
   * Both start empty; `emitCountry` emits a real pair only when both are non-empty.
   */
  public String selectedCountry;
  public String selectedPrefix;
  // the typed digits after the dial code
  public String rawNumber = "";

  public DialViewModel(
      AppApplication context,
      ContactSync contactSync,
      AppRepository rateSync,
      CountryRegistry countryUtil,
      AppPreference appPreference,
      AppDatabase appDatabase,
      LocalRepository appRepository,
      ArrayList<BaseContact> searchResultContactList) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(contactSync, "contactSync");
    Intrinsics.checkNotNullParameter(rateSync, "rateSync");
    Intrinsics.checkNotNullParameter(countryUtil, "countryUtil");
    Intrinsics.checkNotNullParameter(appPreference, "appPreference");
    Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    Intrinsics.checkNotNullParameter(appRepository, "appRepository");
    Intrinsics.checkNotNullParameter(searchResultContactList, "searchResultContactList");

    this.app = context;
    this.countryUtil = countryUtil;
    this.appPreference = appPreference;
    this.database = appDatabase;
    this.appRepository = appRepository;
    this.searchResultContactList = searchResultContactList;
    contacts = contactSync.contactList;
    rates = rateSync.rates;
    selectedCountry = "";
    selectedPrefix = "";
    slots = new MutableLiveData[]{slotA, slotB, slotC};
  }

  /**
   * With `isTemp` true, emits a (country, dial code) pair, or ("","") if either the country or the
   * prefix is empty; with a prefix set but no country, the result is still ("",""). A country
   * missing from `byAlpha3` gives an empty dial code.
   */
  public final void emitCountry(boolean isTemp) {
    if (isTemp) {
      var code = "";
      pairEvent.setValue(
          selectedCountry.length() == 0 || selectedPrefix.length() == 0
              ? new Pair("", "")
              : new Pair(
                  selectedCountry,
                  countryUtil.byAlpha3.get(selectedCountry) == null ? code : ((CountryEntry) countryUtil.byAlpha3.get(selectedCountry)).dialCode));
    } else {
      // 67 is the delete key code
      keyEvent.setValue(67);
    }
  }

  /**
   * Uses `setValue`, so it must be called on the main thread.
   */
  public final void postKey(int keyCode) {
    keyEvent.setValue(Integer.valueOf(keyCode));
  }

  /**
   * Reads the element at `index` of the current search results and casts it to `ContactEntity`; an
   * index outside the list makes `get` throw, and a null value emits nothing.
   */
  public final void dialContact(int index) {
    ContactEntity items =
        ((List<BaseContact>) this.searchResults.getValue()
            instanceof List ? (ContactEntity)((List)this.searchResults.getValue()).get(index) : null);
    // With a non-empty `nationUniqueId`, `pairEvent` (also used by `emitCountry`) carries it with
    // the digits-only number; otherwise `numberEvent` gets the digits alone, e.g. "(010) 555-0100"
    // becomes "0105550100".
    if (items != null)
      if (items.getNationUniqueId().length() > 0) pairEvent.setValue(new Pair(
          items.getNationUniqueId(), items.getContactPhoneNumber().replaceAll("[^0-9]", "")));
      else numberEvent.setValue(items.getContactPhoneNumber().replaceAll("[^0-9]", ""));
  }
}
