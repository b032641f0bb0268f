/*
 * Builds, once at construction, a highlighted spannable number for each contact in the injected
 * search-result list. It then publishes that list through `highlightedContacts`. The dialed number
 * and country code come from the saved-state extras, and each contact's span marks where the
 * dialed digits occur in its full search number.
 */
package com.fenberix.android.privorio.ui.activity.main.dial.contact;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.Objects;

import model.BaseContact;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

final public class SearchResultContactViewModel extends BaseViewModel {
  public final AppApplication app;
  public final ArrayList<BaseContact> contacts;
  public final String phoneNumber;
  /**
   * Set once, in the constructor, with the injected list; `setValue` requires the main thread.
   */
  public final MutableLiveData highlightedContacts;

  public SearchResultContactViewModel(
      AppApplication context,
      ArrayList<BaseContact> searchResultContactList,
      SavedStateHandle stateHandle) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(searchResultContactList, "searchResultContactList");
    Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");

    this.app = context;
    this.contacts = searchResultContactList;
    // A missing extra becomes "", which disables highlighting below unless the country code alone
    // is at least three characters.
    this.phoneNumber = Objects.requireNonNullElse((String)stateHandle.get("EXTRA_PHONE_NUMBER"), "");
    highlightedContacts = new MutableLiveData();

    String countryCode = Objects.requireNonNullElse((String)stateHandle.get("EXTRA_COUNTRY_CODE"), "");
    // The combined number is tried first, then the bare number as a fallback.
    String searchNation = (countryCode + phoneNumber);
    for (Object item : searchResultContactList) {
      // Every element must be a `ContactEntity`; any other type makes this cast throw.
      ContactEntity contactItem = (ContactEntity) item;

      String newNumber = phoneNumber;
      int color = ContextCompat.getColor(app, R.color.color_brand);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

      SpannableStringBuilder spannable = new SpannableStringBuilder(contactItem.getSearchFullNumber());


      // Example: full number "0105550100", country code "82", number "555"; "82555" is not found,
      // so the fallback finds "555" at 3, giving the span [3,6).
      int startIndex = contactItem.getSearchFullNumber().indexOf(searchNation);
      int endIndex = startIndex + searchNation.length();
      // Combined strings shorter than 3 characters are never used. A bare number shorter than 3
      // clears the highlight, so one or two digits highlight nothing.
      if (startIndex < 0 || searchNation.length() < 3) {
        if (newNumber.length() >= 3) {
          startIndex = contactItem.getSearchFullNumber().indexOf(newNumber);
          endIndex = startIndex + newNumber.length();
        } else {
          startIndex = -1;
          endIndex = -1;
        }
      }

      // The fallback can leave start at -1 with a positive end, so the start check is what skips
      // the span.
      if (startIndex >= 0 && endIndex >= 0) {
        // `EXCLUSIVE_EXCLUSIVE` keeps the span from growing over text inserted at its edges.
        spannable.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      // The shared entity objects are modified in place, so anything else holding these entities
      // also sees the span.
      contactItem.setSpan(spannable);
    }
    highlightedContacts.setValue(contacts);
  }
}
