/*
 * One TextWatcher class serves three kinds of input, and the kind passed at construction decides
 * both what target must be and which callback does any work. For kind 0, each text change copies
 * the widget's current text into a live value of one of three bindings. For kind 1, each finished
 * edit works out a country from the leading digits and the country matched before. It then
 * reformats the rest of the number as you type, keeps the cursor on the same digit and highlights
 * the dial code. It also pushes the country, its local clock and up to three matching contacts
 * into the dial view model. For any other kind, the text is mirrored into a SearchView, its
 * buttons are updated and its query listener is told only about real changes.
 */
package app.ui.listeners;

import app.ui.binding.DialBindingImpl;
import app.ui.binding.OutboundNumberEditBinding;
import app.ui.binding.SearchInputBindingImpl;

import contact.ContactSearchResult;

import country.ContactComparator;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.country.CountryEntry;

import app.dial.DialFragment;
import app.dial.DialFragmentHost;

import app.util.WrappedValue;

import appcompat.internal.SearchView;

import app.dial.input.DialInputState;

import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Shared TextWatcher; kind selects the behaviour:
 * 0 forwards text changes of bound inputs, 1 formats the dial number input,
 * any other value updates a SearchView.
 */
public final class SharedTextWatcher implements TextWatcher {

    /**
     * Fixed for the life of the watcher; each callback switches on it, so one instance only ever
     * runs a single branch.
     */
    public final int kind;
    public final Object target;

    /**
     * When kind is 1, target must be a DialInputState.
     * When kind is 0, target is a WrappedValue (may be null); otherwise a SearchView.
     */
    public SharedTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void a(Editable editable) {
    }

    private final void b(Editable editable) {
    }

    private final void c(int start, int before, int count, CharSequence s) {
    }

    private final void d(int start, int before, int count, CharSequence s) {
    }

    private final void e(int start, int before, int count, CharSequence s) {
    }

    private final void f(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                // Phone number formatting
                var state = (DialInputState) target;
                // The updating flag is set while this method edits the text itself. Calls that
                // come back from its own replace() therefore return here instead of formatting
                // again.
                if (state.updating) {
                    break;
                }
                String fullText = editable.toString();
                int textLength = fullText.length();
                // The lookup key is the whole text from index 0. The dial code is therefore
                // expected to be the first characters of the input, and an empty input makes
                // lookupLen 0, so no lookup runs.
                String digitsAfterPlus = fullText.substring(0);

                var registry = state.countryRegistry;
                var allowed = state.allowedCountries;
                CountryEntry entry = null;
                // With no registry or allowed-country map, entry stays null and isoCode and
                // regionCode keep their old values. Formatting then runs for the previous region
                // with no dial code prefix.
                if (registry != null && allowed != null) {
                    String prevAlpha3 = state.isoCode;

                    // Check how many characters to use for lookup (max 5)
                    int lookupLen = digitsAfterPlus.length() > 5 ? 5 : digitsAfterPlus.length();
                    // Set once a shared dial code has been settled, even if that left no entry
                    boolean resolved = false;

                    // Try different prefix lengths (5, 4, 3, 2, 1) to find a country
                    if (lookupLen >= 5) {
                        // Longer prefixes are tried first, so the most specific dial code wins.
                        // For example, with "12684…" the 5-digit key "12684" is looked up before
                        // "1268", "126", "12" and "1".
                        String prefix5 = digitsAfterPlus.substring(0, 5);
                        entry = (CountryEntry) registry.dialCodes.get(prefix5);
                    }
                    if (entry == null && lookupLen >= 4) {
                        String prefix4 = digitsAfterPlus.substring(0, 4);
                        entry = (CountryEntry) registry.dialCodes.get(prefix4);
                    }
                    if (entry == null && lookupLen >= 3) {
                        String prefix3 = digitsAfterPlus.substring(0, 3);
                        entry = (CountryEntry) registry.dialCodes.get(prefix3);
                        // Check if it maps to the territories that need special handling
                        if (entry != null) {
                            String entryAlpha3 = entry.alpha3;
                            // These alpha-3 codes are treated as sharing one 3-digit code. If the
                            // previous country is one of them, it stays selected while typing
                            // continues, instead of jumping to whatever the map stores for that
                            // code.
                            if (entryAlpha3.equals("MAF") || entryAlpha3.equals("BLM") ||
                                entryAlpha3.equals("GLP") || entryAlpha3.equals("ATA") ||
                                entryAlpha3.equals("NFK")) {
                                // For these territories, check if previously matched country is one of them
                                String lastCountryForDialCode = prevAlpha3;
                                boolean keepInitialEntry = false;
                                if (lastCountryForDialCode != null) {
                                    switch (lastCountryForDialCode) {
                                        case "MAF":
                                        case "BLM":
                                        case "GLP":
                                        case "ATA":
                                        case "NFK":
                                            // Previous matched country is one of these, keep it
                                            entry = (CountryEntry) registry.byAlpha3.get(lastCountryForDialCode);
                                            keepInitialEntry = true;
                                            break;
                                    }
                                }
                                if (!keepInitialEntry) {
                                    // Reset to 3-digit match for these territories
                                    String prefix3b = digitsAfterPlus.substring(0, 3);
                                    entry = (CountryEntry) registry.dialCodes.get(prefix3b);
                                }
                            }
                            // Once a 3-digit code is settled, resolved stops the 2- and 1-digit
                            // lookups even if the entry ended up null.
                            resolved = true;
                        }
                    }
                    if (entry == null && !resolved && lookupLen >= 2) {
                        String prefix2 = digitsAfterPlus.substring(0, 2);
                        entry = (CountryEntry) registry.dialCodes.get(prefix2);
                        // Check if it maps to the territories that need special handling
                        if (entry != null) {
                            String entryAlpha3 = entry.alpha3;
                            // Same sticky rule for the group sharing one 2-digit code. A previous
                            // GBR, JEY, GGY or IMN is kept; any other previous code, or none,
                            // takes the map's entry for the two digits.
                            if (entryAlpha3.equals("JEY") || entryAlpha3.equals("GBR") ||
                                entryAlpha3.equals("GGY") || entryAlpha3.equals("IMN")) {
                                // For British territories, check if previously matched country is one of them
                                String lastCountryForDialCode = prevAlpha3;
                                if (lastCountryForDialCode != null) {
                                    switch (lastCountryForDialCode) {
                                        case "GBR":  // United Kingdom
                                        case "JEY":  // Jersey
                                        case "GGY":  // Guernsey
                                        case "IMN":  // Isle of Man
                                            // Previous matched country is one of these, keep it
                                            entry = (CountryEntry) registry.byAlpha3.get(lastCountryForDialCode);
                                            break;
                                        default:
                                            // Not one of the special territories, reset to 2-digit match
                                            String prefix2b = digitsAfterPlus.substring(0, 2);
                                            entry = (CountryEntry) registry.dialCodes.get(prefix2b);
                                            break;
                                    }
                                } else {
                                    // No previous country exists, reset to 2-digit match
                                    String prefix2b = digitsAfterPlus.substring(0, 2);
                                    entry = (CountryEntry) registry.dialCodes.get(prefix2b);
                                }
                            }
                            resolved = true;
                        }
                    }
                    // Only reached when no longer prefix matched. USA and CAN share the leading
                    // "1", and RUS and KAZ share "7", so the previous country is kept when the
                    // text still starts with its digit.
                    if (entry == null && !resolved && lookupLen >= 1) {
                        // Special handling for NANP (North American Numbering Plan) and RUS/KAZ
                        // These countries share the "1" and "7" dial codes respectively
                        String lastCountryForDialCode = prevAlpha3;
                        boolean matchedByPreviousCountry = false;

                        if (lastCountryForDialCode != null && !lastCountryForDialCode.isEmpty()) {
                            // Check for NANP countries (USA, CAN both map to "1")
                            if ((lastCountryForDialCode.equals("USA") || lastCountryForDialCode.equals("CAN")) &&
                                digitsAfterPlus.startsWith("1")) {
                                // For example, with previous isoCode "CAN" and text "1416…", and
                                // no 2- to 5-digit key found, entry becomes the CAN entry rather
                                // than dialCodes.get("1"). The fallback below runs only if
                                // byAlpha3 has no CAN entry.
                                entry = (CountryEntry) registry.byAlpha3.get(lastCountryForDialCode);
                                matchedByPreviousCountry = entry != null;
                            }
                            // Check for RUS/KAZ (both map to "7")
                            else if ((lastCountryForDialCode.equals("KAZ") || lastCountryForDialCode.equals("RUS")) &&
                                     digitsAfterPlus.startsWith("7")) {
                                entry = (CountryEntry) registry.byAlpha3.get(lastCountryForDialCode);
                                matchedByPreviousCountry = entry != null;
                            }
                        }

                        if (!matchedByPreviousCountry) {
                            // Fall back to single digit match
                            String prefix1 = digitsAfterPlus.substring(0, 1);
                            entry = (CountryEntry) registry.dialCodes.get(prefix1);
                        }
                    }

                    // A matched country that is not in allowedCountries is dropped. The text is
                    // then formatted with no dial code prefix and the old region.
                    if (entry != null && !state.allowedCountries.containsKey(entry.alpha3)) {
                        entry = null;
                    }
                    // isoCode is what the sticky rules above read as the previous country on the
                    // next change. It and regionCode are only replaced when a different allowed
                    // country matched.
                    if (entry != null && !entry.alpha3.equals(state.isoCode)) {
                        state.isoCode = entry.alpha3;
                        state.regionCode = entry.alpha2;
                    }
                }

                // Set before the text is replaced below, so the change events that replace()
                // raises are ignored by the check at the top of this case.
                state.updating = true;
                PhoneNumberUtil.getInstance().getClass();
                // A new formatter is made for the current region on every edit, and the whole
                // number is fed into it again from scratch.
                state.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(state.regionCode);

                // idx is the index of the character just before the cursor. Characters before
                // dcodeLen, the dial code's length, are never fed to the formatter. For example,
                // dial code "44" gives dcodeLen 2, so formatting starts at index 2.
                int cursor = Selection.getSelectionEnd(editable);
                int dcodeLen = entry != null ? entry.dialCode.length() : 0;
                int idx = cursor - 1;

                // Clear formatter state
                AsYouTypeFormatter formatter = state.formatter;
                formatter.clear();

                String formatted = null;
                char pendingChar = '\0';
                boolean hasPending = false;
                boolean atCursor = false;
                int eLen = editable.length();

                // Feed each visible character into formatter
                for (int k = dcodeLen; k < eLen; k++) {
                    char ch = editable.charAt(k);

                    if (PhoneNumberUtils.isNonSeparator(ch)) {
                        if (hasPending) {
                            formatted = atCursor
                                ? state.formatter.inputDigitAndRememberPosition(pendingChar)
                                : state.formatter.inputDigit(pendingChar);
                            atCursor = false;
                        }
                        pendingChar = ch;
                        hasPending = true;
                    }

                    if (k == idx) {
                        atCursor = true;
                    }
                }

                // The last held digit is fed here, and its position is remembered if the cursor
                // sat at or after it.
                if (hasPending) {
                    formatted = atCursor
                        ? state.formatter.inputDigitAndRememberPosition(pendingChar)
                        : state.formatter.inputDigit(pendingChar);
                }

                // formatted stays null when no digit follows the dial code, and then the text is
                // left as typed.
                if (formatted != null) {
                    int cursorPos = state.formatter.getRememberedPosition();

                    // Replace the editable content after the dial code with formatted output
                    editable.replace(dcodeLen, editable.length(), formatted, 0, formatted.length());

                    // A cursor inside the dial code is put back where it was. Otherwise it goes to
                    // the dial code length plus the formatter's remembered position, for example 2
                    // + 5 = 7. That only happens when the tail really reads as the formatted text
                    // after replace().
                    if (entry != null && cursor <= dcodeLen) {
                        Selection.setSelection(editable, cursor);
                    } else if (formatted.equals(editable.toString().substring(dcodeLen))) {
                        Selection.setSelection(editable, dcodeLen + cursorPos);
                    }
                }

                // Apply dial code highlight
                ForegroundColorSpan span = state.highlightSpan;
                if (span != null) {
                    // The span is removed first, so that no stale highlight remains when the new
                    // text has no dial code. 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so digits
                    // typed at the edges do not grow the highlight.
                    editable.removeSpan(span);
                }
                if (dcodeLen > 0 && state.countryRegistry != null) {
                    editable.setSpan(state.highlightSpan, 0, dcodeLen, 0 | 0x21);
                }

                // Move cursor to end if requested
                if (state.moveCursorToEnd) {
                    Selection.setSelection(editable, editable.length());
                    state.moveCursorToEnd = Boolean.FALSE;
                }

                var listener = state.listener;
                if (listener != null) {
                    String fromStr = entry == null ? "" : entry.alpha3;
                    String toStr = entry == null ? "" : entry.dialCode;
                    // Only digits after the dial code are kept. For example, "44 20 7946" with
                    // dcodeLen 2 gives "207946".
                    String rawDigits = editable.toString().substring(dcodeLen).replaceAll("[^0-9]", "");

                    DialFragment fragment = ((DialFragmentHost) listener).fragment;
                    DialViewModel dvm = fragment.getDialViewModel();
                    dvm.selectedCountry = fromStr;
                    if (rawDigits != null) {
                        dvm.rawNumber = rawDigits;
                    }
                    var cu = dvm.countryUtil;
                    // With no match, fromStr is empty. If the view model's country lookup finds
                    // nothing, both live values are cleared below.
                    CountryEntry info = (CountryEntry) cu.byAlpha3.get(fromStr);
                    var nameLive = dvm.formattedNumber;
                    var codeLive = dvm.phoneNumber;
                    Unit opStatus = null;
                    if (info != null) {
                        String cname = info.displayName;
                        String tzName = info.timeZone;
                        // The country's current local time is built from its time-zone id. Each
                        // field is zero-padded, and the month is zero-based in Calendar, hence the
                        // +1. For example, March 5 at 9:07 gives "03/05 09:07" after the country's
                        // display name.
                        java.util.TimeZone timezone = TimeZone.getTimeZone(tzName);
                        Calendar cal = new GregorianCalendar(timezone);
                        String mm = String.valueOf(cal.get(Calendar.MONTH) + 1);
                        String mstr = (cal.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + mm + "/";
                        String dd = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
                        String dstr = ((cal.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + dd) + " ";
                        String hh = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
                        String hstr = ((cal.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + hh) + ":";
                        String minStr = String.valueOf(cal.get(Calendar.MINUTE));
                        String tstr = (cal.get(Calendar.MINUTE) < 10 ? "0" : "") + minStr;
                        codeLive.setValue(cname + " " + (mstr + dstr + hstr + tstr));
                        nameLive.setValue(cu.getFlagResource(info.alpha3));
                        opStatus = Unit.INSTANCE;
                    }
                    if (opStatus == null) {
                        codeLive.setValue("");
                        nameLive.setValue(null);
                    }
                    if (rawDigits == null) {
                        rawDigits = "";
                    }
                    // Dial code plus local digits, for example "44" + "207946" = "44207946". Both
                    // strings need at least three characters before they are used to match
                    // contacts.
                    String fullNumber = toStr + rawDigits;
                    var sr = (ContactSearchResult) dvm.contacts.getValue();
                    if (sr != null) {
                        java.util.List<ContactEntity> ids = sr.contacts;
                        ArrayList matchList = new ArrayList();
                        for (Object element : ids) {
                            Object po = element;
                            ContactEntity contact = (ContactEntity) po;
                            boolean matched = false;
                            // A contact whose search number contains the local digits gets sort 1.
                            // If it also contains the full number, the check below overrides this
                            // with sort 0, so full-number matches can be ranked apart.
                            if (rawDigits.length() >= 3 && contact.getSearchFullNumber().contains(rawDigits)) {
                                contact.setSort(1);
                                matched = true;
                            }
                            if (fullNumber.length() >= 3 && contact.getSearchFullNumber().contains(fullNumber)) {
                                contact.setSort(0);
                                matched = true;
                            }
                            if (matched) {
                                matchList.add(po);
                            }
                        }
                        java.util.List<ContactEntity> sorted = kotlin.collections.CollectionsKt.sortedWith(matchList, new ContactComparator(2));
                        // At most three of the sorted matches fill the view model's first slots,
                        // so slots must hold at least that many entries.
                        int capTop3 = sorted.size() > 3 ? 3 : sorted.size();
                        for (int ii = 0; ii < capTop3; ii++) {
                            var slot = dvm.slots[ii];
                            ContactEntity ce = sorted.get(ii);
                                    ForegroundColorSpan cspan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(dvm.app, 2131034162));
                                    StyleSpan sspan = new StyleSpan(1);
                                    String ct = ce.getSearchFullNumber();
                                    SpannableStringBuilder builder = new SpannableStringBuilder(ct);
                                    int s0 = -1;
                                    int e0 = -1;
                                    // The highlighted range prefers the full number and falls back
                                    // to the local digits. The range is coloured and made bold
                                    // (StyleSpan 1 is Typeface.BOLD) with exclusive bounds.
                                    int s1 = ct.indexOf(fullNumber);
                                    if (s1 >= 0 && fullNumber.length() >= 3) {
                                        e0 = fullNumber.length() + s1;
                                        s0 = s1;
                                    } else if (rawDigits.length() >= 3) {
                                        int s2 = ct.indexOf(rawDigits);
                                        if (s2 >= 0) {
                                            e0 = rawDigits.length() + s2;
                                            s0 = s2;
                                        }
                                    }
                                    if (s0 >= 0 && e0 >= 0) {
                                        builder.setSpan(cspan, s0, e0, 0 | 0x21);
                                        builder.setSpan(sspan, s0, e0, 0 | 0x21);
                                    }
                                    slot.setValue(builder);
                        }
                        // The whole sorted list is published, not only the three shown in slots.
                        dvm.searchResults.setValue(sorted);
                    }
                }

                // Refresh toolbar state
                state.refresh();
                state.updating = false;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No kind needs the text before a change, so every branch ignores it.
        switch (kind) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                // Pushes the changed input text into the bound live data
                WrappedValue wrapper = (WrappedValue) target;
                if (wrapper != null) {
                    String val;
                    switch (wrapper.kind) {
                        // For kind 16, the dial binding's number input is written into the view
                        // model's countryCode. This only happens when both the view model and the
                        // live value exist.
                        case 16: {
                            // DialFragmentBinding
                            var dialBinding = (DialBindingImpl) wrapper.value;
                            val = dialBinding.numberInput.getText().toString();
                            var vm = dialBinding.viewModel;
                            if (vm != null) {
                                var countryCodeLive = vm.countryCode;
                                if (countryCodeLive != null) {
                                    countryCodeLive.setValue(val);
                                }
                            }
                            break;
                        }
                        case 17: {
                            // OutboundNumberEditBinding
                            var outboundBinding = (OutboundNumberEditBinding) wrapper.value;
                            val = outboundBinding.numberEditText.getText().toString();
                            var vm = outboundBinding.viewModel;
                            if (vm != null) {
                                var phoneData = vm.phoneNumberData;
                                if (phoneData != null) {
                                    phoneData.setValue(val);
                                }
                            }
                            break;
                        }
                        // Any kind other than 16 and 17 is cast to a search input binding, so the
                        // wrapper must hold one.
                        default: {
                            // SearchInputBinding
                            var searchBinding = (SearchInputBindingImpl) wrapper.value;
                            val = searchBinding.searchInput.getText().toString();
                            var liveData = searchBinding.textLiveData;
                            if (liveData != null) {
                                liveData.setValue(val);
                            }
                            break;
                        }
                    }
                }
                break;
            }
            // The dial input is handled in afterTextChanged, once the edit is complete, so nothing
            // happens here.
            case 1:
                break;
            default: {
                // Search input of a SearchView
                var searchView = (SearchView) target;
                Editable currentText = searchView.mSearchSrcTextView.getText();
                searchView.mUserQuery = currentText;
                boolean hasText = !TextUtils.isEmpty(currentText);
                searchView.updateSubmitButton(hasText);
                // 8 is View.GONE and 0 is View.VISIBLE. The voice button shows only when voice
                // input is enabled, the view is expanded and the query is empty, and the go button
                // is then hidden.
                int voiceVis = 8;
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && !hasText) {
                    searchView.mGoButton.setVisibility(8);
                    voiceVis = 0;
                }
                searchView.mVoiceButton.setVisibility(voiceVis);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();

                // The listener fires only when the text differs from the last reported query, and
                // oldQueryText is updated afterwards. Repeated notifications with the same text
                // therefore produce a single callback.
                if (searchView.queryTextListener != null && !TextUtils.equals(s, searchView.oldQueryText)) {
                    searchView.queryTextListener.onQueryTextChange(s.toString());
                }
                searchView.oldQueryText = s.toString();
                break;
            }
        }
    }
}
