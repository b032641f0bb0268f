/*
 * Turns a dial-screen event into navigation for DialFragment, with kind choosing the target. Kind
 * 0 starts OutboundNumberEditActivity through outboundNumberLauncher, and kind 1 starts
 * CountryActivity through countryLauncher. Any other kind builds an APPLICATION_DETAILS_SETTINGS
 * intent. The event object passed to onEvent is never read.
 */
package app.dial;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import android.app.Activity;

import app.event.EventListener;

import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;

public final class NavigationAction implements EventListener {
    /**
     * Fixed at construction, so one instance always performs the same single action.
     */
    public final int kind;
    public final DialFragment owner;

    public NavigationAction(DialFragment dialFragment, int kind) {
        this.kind = kind;
        this.owner = dialFragment;
    }

    @Override
    public final void onEvent(final Object obj) {
        switch (this.kind) {
            case 0: {
                DialFragment dialFragment = this.owner;
                Activity activity = dialFragment.requireActivity();
                Intent intent = new Intent(activity, OutboundNumberEditActivity.class);
                dialFragment.outboundNumberLauncher.launch(intent);
                return;
            }
            case 1: {
                DialFragment dialFragment = this.owner;
                Activity activity = dialFragment.requireActivity();
                Intent intent = new Intent(activity, CountryActivity.class);
                dialFragment.countryLauncher.launch(intent);
                return;
            }
            default: {
                // Opens the system settings page of this app
                Fragment fragment = this.owner;
                // The "package:" scheme plus this app's package name tells the settings intent
                // which app's details to show.
                Uri uri = Uri.parse("package:" + fragment.requireActivity().getPackageName());
                fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                return;
            }
        }
    }

    private final void releaseResources() {
    }

    private final void dismissDialog() {
    }

    private final void resetState() {
    }

    @Override
    public final void onCleared() {
        int current = this.kind;
    }
}
