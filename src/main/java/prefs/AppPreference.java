/*
 * The app's stored settings: one SharedPreferences file that the screens, requests and jobs read and
 * write by key.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreference {
    public final SharedPreferences preferences;

    public AppPreference(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // The session id the install request received; it identifies the registered user.
    public final String getSessionId() {
        return preferences.getString("sessionId", null);
    }

    // The country picked last in the country list (the first of the recently selected codes).
    public final String getCountryCode() {
        String recent = preferences.getString("RECENTLY_SELECT_COUNTRY", null);
        if (recent == null || recent.length() == 0) {
            return null;
        }
        int comma = recent.indexOf(',');
        return comma < 0 ? recent : recent.substring(0, comma);
    }

    public final String getOutboundNumber() {
        return preferences.getString("outboundNumber", null);
    }

    // Forgets the emergency notice seen last and whether it was dismissed.
    public final void clearEmergency() {
        String seq = preferences.getString("EMERGENCY_SEQ", null);
        SharedPreferences.Editor editor = preferences.edit().remove("EMERGENCY_SEQ");
        if (seq != null) {
            editor.remove("EMERGENCY_" + seq);
        }
        editor.apply();
    }
}
