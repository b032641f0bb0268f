/*
 * App-wide helpers: phone numbers shown in the national format of a region.
 */
package app.util;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public final class ApplicationUtil {
    private ApplicationUtil() {
    }

    /** The digits of number grouped as the region (alpha-2) writes them; null gives "". */
    public static String formatNumber(String number, String region) {
        if (number == null) {
            return "";
        }
        AsYouTypeFormatter formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(region);
        String formatted = number;
        for (char c : number.toCharArray()) {
            if (Character.isDigit(c) || c == '+') {
                formatted = formatter.inputDigit(c);
            }
        }
        return formatted;
    }

    /**
     * The name, in the device language, of the country with the given alpha-3 or alpha-2 code (the
     * fallback code when it is empty); an unknown code is returned as it is.
     */
    public static String countryName(String code, String fallback) {
        String region = code == null || code.isEmpty() ? fallback : code;
        for (String alpha2 : Locale.getISOCountries()) {
            Locale country = new Locale("", alpha2);
            if (alpha2.equalsIgnoreCase(region) || country.getISO3Country().equalsIgnoreCase(region)) {
                return country.getDisplayCountry();
            }
        }
        return region;
    }

    /** The call-log row's number, formatted as formatNumber does. */
    public static String formatPhoneNumber(String number, String region) {
        return formatNumber(number, region);
    }
}
