/*
 * Date helper of the common images: whether a moment lies between an image's start and end date.
 * The server writes the dates as "yyyy-MM-dd HH:mm:ss"; only the digits are read, so "yyyyMMdd"
 * and "yyyyMMddHHmmss" forms are read too (a missing time of day counts as its start).
 */
package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isWithinPeriod(long time, String from, String to) {
        long start = parse(from);
        long end = parse(to);
        return start >= 0 && end >= 0 && start <= time && time <= end;
    }

    private static long parse(String date) {
        if (date == null) {
            return -1;
        }
        String digits = date.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return -1;
        }
        digits = (digits + "000000").substring(0, 14);
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).parse(digits).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
