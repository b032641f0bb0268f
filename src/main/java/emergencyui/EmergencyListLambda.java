/*
 * Runs one of three reactions of the emergency screen, fixed by the kind given at construction.
 * Each call reads the activity's view model or binding at that moment, so it only works once the
 * activity has set these up. Only kind 1 uses the incoming value.
 */
package emergencyui;

import android.webkit.WebView;

import app.ui.binding.EmergencyBaseBinding;

import com.fenberix.android.privorio.ui.activity.emergency.EmergencyActivity;
import com.fenberix.android.privorio.ui.activity.emergency.EmergencyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prefs.AppPreference;

/**
 * The emergency screen's observers: 0 "do not show again" (this notice stays hidden from now on,
 * then the screen closes), 1 the notice page's address (loaded into the web view), 2 close.
 */
public final class EmergencyListLambda extends Lambda implements Function1 {
    public final EmergencyActivity activity;
    public final int kind;

    public EmergencyListLambda(EmergencyActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The dismissal is keyed by the stored sequence of the notice seen last, so
                // "EMERGENCY_SEQ" 7 writes "EMERGENCY_7" false and a later notice with another
                // sequence is not hidden; AppPreference.clearEmergency removes both keys.
                AppPreference appPreference = ((EmergencyViewModel) activity.getViewModel()).appPreference;
                String seq = appPreference.preferences.getString("EMERGENCY_SEQ", null);
                appPreference.preferences.edit().putBoolean("EMERGENCY_" + seq, false).apply();
                activity.finish();
                break;
            case 1:
                WebView webView = ((EmergencyBaseBinding) activity.getBinding()).webView;
                // JavaScript is switched on before every load, since the notice page may need it.
                webView.getSettings().setJavaScriptEnabled(true);
                // A null address leaves the web view showing whatever it had.
                if (value != null) {
                    webView.loadUrl((String) value);
                }
                break;
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
