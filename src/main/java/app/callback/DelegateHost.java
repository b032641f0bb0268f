/*
 * Activity results of the tabs: kind 3 is the contact tab's country picker. A contact without a
 * country goes through the picker first; the picked country (EXTRA_ID) and the contact's number
 * (EXTRA_PHONE_NUMBER, digits only) then go into the dial tab, which MainViewModel switches to.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.contact.ContactFragment;

import com.fenberix.android.privorio.ui.activity.main.MainViewModel;

public final class DelegateHost implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public DelegateHost(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ContactFragment fragment = (ContactFragment) owner;
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String phoneNumber = data.getStringExtra("EXTRA_PHONE_NUMBER");
        MainViewModel mainViewModel = (MainViewModel) fragment.mainViewModel.getValue();
        mainViewModel.setCountryCode(data.getStringExtra("EXTRA_ID"), phoneNumber == null ? null : phoneNumber.replaceAll("[^0-9]", ""));
    }
}
