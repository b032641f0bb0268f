/*
 * App-wide helpers: phone numbers shown in the national format of a region.
 */
package app.util;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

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

    /** The call-log row's number, formatted as formatNumber does. */
    public static String formatPhoneNumber(String number, String region) {
        return formatNumber(number, region);
    }
}
