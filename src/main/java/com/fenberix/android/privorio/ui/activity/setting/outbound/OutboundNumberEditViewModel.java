/*
 * Supplies the outbound number shown for editing. This is the saved preference value if there is
 * one, otherwise a local form derived from the device's own number. The constructor computes it
 * once and publishes it in phoneNumberData. savedPhoneNumber keeps the preference value as read at
 * construction, and resultHolder carries one-shot events to the edit activity.
 */
package com.fenberix.android.privorio.ui.activity.setting.outbound;

import kotlin.text.StringsKt;

import app.country.CountryRegistry;
import app.country.CountryEntry;

import app.device.DeviceInfoUtil;

import event.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import app.resultflow.LocalRepository;

import prefs.AppPreference;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class OutboundNumberEditViewModel extends BaseViewModel {
    public final LocalRepository appRepository;
    public final SingleLiveEvent resultHolder = new SingleLiveEvent(0);
    public final MutableLiveData phoneNumberData = new MutableLiveData();
    /**
     * Null when nothing is saved. In that case phoneNumberData holds the device-derived number
     * instead.
     */
    public final String savedPhoneNumber;
    public final AppPreference appPreference;

    @Inject
    public OutboundNumberEditViewModel(AppPreference appPreference, DeviceInfoUtil deviceInfoUtil, LocalRepository appRepository, CountryRegistry countryUtil) {
        String number;
        this.appPreference = appPreference;
        this.appRepository = appRepository;
        this.savedPhoneNumber = appPreference.getOutboundNumber();

        String phoneNumber = this.appPreference.getOutboundNumber();

        String devicePhoneNumber;

        // Without a saved number, fall back to the device's own number without its country dial code.
        if (phoneNumber == null) {
            // Only numbers in +dial-code form are stripped. Any other device number is used
            // exactly as returned.
            if (StringsKt.startsWith(deviceInfoUtil.getPhoneNumber(), "+", false)) {
                String substring = deviceInfoUtil.getPhoneNumber().substring(1);
                // The lookup gets all digits after the '+'. If no country matches, the number
                // becomes empty rather than the raw device number.
                CountryEntry country = countryUtil.findByDialCode(substring);

                if (country == null) {
                    number = "";
                } else {
                    int length = country.dialCode.length();
                    devicePhoneNumber = deviceInfoUtil.getPhoneNumber();

                    // Skips the '+' and the dial code. For example, +821012345678 with dial code
                    // 82 (length 2) gives substring(3) = 1012345678, and the rule below turns that
                    // into 01012345678.
                    number = devicePhoneNumber.substring(length + 1);
                    // Numbers with dial code 82 get a leading 0 in their local form.
                    if (country.dialCode.equals("82") && !StringsKt.startsWith(number, "0", false)) {
                        number = "0".concat(number);
                    }
                }
            } else {
                number = deviceInfoUtil.getPhoneNumber();
            }
            phoneNumber = number;
        }

        // Set synchronously in the constructor, so the value is already there when the first
        // observer attaches.
        this.phoneNumberData.setValue(phoneNumber);

    }
}
