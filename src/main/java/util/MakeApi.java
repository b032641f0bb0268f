/*
 * Date helper of the common-image queries: turns the server's start/end date strings into epoch
 * millis. Accepted forms: yyyyMMddHHmmss, yyyyMMdd, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", or epoch millis.
 * A missing or unreadable date gives 0, which the callers read as "no limit on that side".
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MakeApi {
    private MakeApi() {
    }

    public static long parseDateMillis(String date) {
        if (date == null) {
            return 0L;
        }
        String s = date.trim();
        String pattern;
        if (s.matches("\\d{14}")) {
            pattern = "yyyyMMddHHmmss";
        } else if (s.matches("\\d{8}")) {
            pattern = "yyyyMMdd";
        } else if (s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (s.matches("\\d{4}-\\d{2}-\\d{2}")) {
            pattern = "yyyy-MM-dd";
        } else if (s.matches("\\d{9,13}")) {
            return Long.parseLong(s);
        } else {
            return 0L;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(s).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
