package com.fenberix.android.privorio.ui.activity.main.dial;

import country.CountryInfo;
import app.country.CountryRegistry;

import event.SingleLiveEvent;

import sync.ContactSync;

import rate.RateSync;

import androidx.lifecycle.H_2;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import model.BaseContact;

import app.resultflow.LocalRepository;

import u4.g_2;

import prefs.AppPreference;

final public class DialViewModel extends BaseViewModel {
  public final AppApplication app;
  public final AppDatabase database;
  public final AppPreference appPreference;

  public final H_2 contacts;

  public final CountryRegistry countryUtil;
  public final H_2 rates;

  public final ArrayList<BaseContact> searchResultContactList;
  public final LocalRepository appRepository;
  public final H_2 dialState = new H_2();

  public final SingleLiveEvent callEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent tokenEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent keyEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent numberEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent pairEvent = new SingleLiveEvent(0);
  public final SingleLiveEvent clearEvent = new SingleLiveEvent(0);

  public final H_2 countryCode = new H_2("");
  public final H_2 phoneNumber = new H_2("");
  public final H_2 formattedNumber = new H_2();
  public final H_2 searchResults = new H_2();
  public final H_2 slotA = new H_2();
  public final H_2 slotB = new H_2();
  public final H_2 slotC = new H_2();
  public final SingleLiveEvent resetEvent = new SingleLiveEvent(0);
  public final H_2[] slots;
  public String selectedCountry;
  public String selectedPrefix;

  public DialViewModel(
      AppApplication context,
      ContactSync contactSync,
      RateSync rateSync,
      CountryRegistry countryUtil,
      AppPreference appPreference,
      AppDatabase appDatabase,
      LocalRepository appRepository,
      ArrayList<BaseContact> searchResultContactList) {
    g_2.e(context, "context");
    g_2.e(contactSync, "contactSync");
    g_2.e(rateSync, "rateSync");
    g_2.e(countryUtil, "countryUtil");
    g_2.e(appPreference, "appPreference");
    g_2.e(appDatabase, "appDatabase");
    g_2.e(appRepository, "appRepository");
    g_2.e(searchResultContactList, "searchResultContactList");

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
    slots = new H_2[]{slotA, slotB, slotC};
  }

  public final void emitCountry(boolean isTemp) {
    if (isTemp) {
      var code = "";
      pairEvent.k(
          selectedCountry.length() == 0 || selectedPrefix.length() == 0
              ? new i4.e("", "")
              : new i4.e(
                  selectedCountry,
                  countryUtil.byAlpha3.get(selectedCountry) == null ? code : ((CountryInfo) countryUtil.byAlpha3.get(selectedCountry)).code));
    } else {
      // 67 is the delete key code
      keyEvent.k(67);
    }
  }

  public final void postKey(int keyCode) {
    keyEvent.k(Integer.valueOf(keyCode));
  }

  public final void dialContact(int index) {
    ContactEntity items =
        ((List<BaseContact>) this.searchResults.d()
            instanceof List ? (ContactEntity)((List)this.searchResults.d()).get(index) : null);
    if (items != null)
      if (items.getNationUniqueId().length() > 0) pairEvent.k(new i4.e(
          items.getNationUniqueId(), items.getContactPhoneNumber().replaceAll("[^0-9]", "")));
      else numberEvent.k(items.getContactPhoneNumber().replaceAll("[^0-9]", ""));
  }
}
