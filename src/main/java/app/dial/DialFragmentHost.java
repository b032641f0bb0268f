/*
 * Routes the results of three launched screens back into DialFragment, with kind choosing the
 * branch: a country pick that rewrites the number input, a return that passes to isLoggedIn.setValue
 * whether a login token is stored, and a search pick that fires a pairEvent NavigationEvent on
 * DialViewModel. Every branch acts only when result.resultCode equals -1. Each branch reads its extras
 * null-safely, since result.data may be null.
 */
package app.dial;

import android.app.Activity;
import app.ui.binding.DialFragmentBinding;
import kotlin.Pair;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import app.country.CountryEntry;
import app.dial.input.DialListener;

import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;

import java.util.List;
import java.util.regex.Pattern;

public final class DialFragmentHost implements DialListener, ActivityResultCallback {
    /**
     * Fixed at construction; any value other than 1 or 2 takes the country-pick default branch in
     * onActivityResult.
     */
    public final int kind;
    public final DialFragment owner;
    // the same fragment, as the number input's formatter reads it
    public final DialFragment fragment;

    public DialFragmentHost(DialFragment dialFragment, int kind) {
        this.kind = kind;
        this.owner = dialFragment;
        this.fragment = dialFragment;
    }

    @Override
    public final void onActivityResult(final Object obj) {
        Object position;
        int kind = this.kind;
        final DialFragment dialFragment = this.owner;
        final ActivityResult result = (ActivityResult) obj;
        switch (kind) {
            // Needs a non-empty EXTRA_ID that is a key of countryUtil.countryMap, otherwise number
            // stays null and the input is untouched. The number is EXTRA_PHONE_NUMBER when
            // non-empty, else rawNumber. It is combined with the country's dialCode through
            // ConcatHelper.concat before setNumber receives both the id and the result.
            default:
                String number = null;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    String countryId = intent != null ? intent.getStringExtra("EXTRA_ID") : null;
                    Intent intent2 = result.getData();
                    String phoneNumber = intent2 != null ? intent2.getStringExtra("EXTRA_PHONE_NUMBER") : null;
                    if (countryId != null && countryId.length() != 0) {
                        DialViewModel dialViewModel = dialFragment.getDialViewModel();
                        CountryEntry country = (CountryEntry) dialViewModel.countryUtil.countryMap.get(countryId);
                        if (country != null) {
                            if (phoneNumber != null && phoneNumber.length() != 0) {
                                number = phoneNumber;
                            } else {
                                number = dialViewModel.rawNumber;
                            }
                            number = country.dialCode + number;
                        }
                        if (number != null) {
                            ((DialFragmentBinding) dialFragment.getBinding()).numberInput.setNumber(countryId, number);
                        }
                    }
                }
                break;
            case 1:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    MainViewModel mainViewModel = (MainViewModel) dialFragment.mainViewModelProvider.getValue();
                    MutableLiveData loggedIn = mainViewModel.isLoggedIn;
                    String token = mainViewModel.appPreference.getSessionId();
                    // True only when the stored token is non-null and non-empty; a missing or
                    // empty token passes false.
                    loggedIn.setValue(!(token == null || token.length() == 0));
                }
                break;
            case 2:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String pickedId = data != null ? data.getStringExtra("EXTRA_ID") : null;
                    Intent data2 = result.getData();
                    int resultPosition = data2 != null ? data2.getIntExtra("RESULT_POSITION", 0) : 0;
                    // position only records whether EXTRA_ID was present; the index actually used
                    // is resultPosition, which is 0 when RESULT_POSITION is absent.
                    if (pickedId == null) {
                        position = null;
                    } else {
                        position = Integer.valueOf(resultPosition);
                    }
                    if (position != null) {
                        DialViewModel dialViewModel2 = dialFragment.getDialViewModel();
                        List list = (List) dialViewModel2.searchResults.getValue();
                        // A null searchResults value yields no contact, so no event fires.
                        ContactEntity contactEntity = list != null ? (ContactEntity) list.get(resultPosition) : null;
                        if (contactEntity != null) {
                            // A contact with its own nation id uses that id and its phone number
                            // stripped of every non-digit, so "+1 (555) 0100" becomes "15550100".
                            if (contactEntity.getNationUniqueId().length() > 0) {
                                dialViewModel2.pairEvent.setValue(new Pair(contactEntity.getNationUniqueId(), Pattern.compile("[^0-9]").matcher(contactEntity.getContactPhoneNumber()).replaceAll("")));
                            } else {
                                // Otherwise the returned EXTRA_ID picks the country, and its
                                // dialCode is prefixed to the digits: dialCode "44" with "020
                                // 7946" gives "440207946". An unknown id fires nothing.
                                CountryEntry country2 = (CountryEntry) dialViewModel2.countryUtil.countryMap.get(pickedId);
                                if (country2 != null) {
                                    dialViewModel2.pairEvent.setValue(new Pair(pickedId, country2.dialCode.concat(Pattern.compile("[^0-9]").matcher(contactEntity.getContactPhoneNumber()).replaceAll(""))));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
