/*
 * The dial tab: a keypad writing into the number input (AutoFitEdittext, which finds the country
 * from the dial code among the countries with a rate and formats the rest), up to three matching
 * contacts with "more" opening the search-result screen, the country picker, the dial guide, and
 * the call: the outbound-call request, then (CallActionHandler type 1) the guide dialog whose OK
 * runs startDial, which opens the phone's dialer on the access number with the dialled number as
 * tones, stores the last call and logs it in the call log.
 */
package app.dial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.contact.CallActionHandler;
import app.contact.OwnerStoreProvider;
import app.country.CountryEntry;
import app.data.load.ActionResult;
import app.data.load.ResultStatus;
import app.dialog.DialogHelper;
import app.ui.binding.DialFragmentBinding;

import com.fenberix.android.common.api.parse.app.ResultCallOutboundReq;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactActivity;
import com.fenberix.android.privorio.ui.activity.main.dial.guide.DialGuideActivity;
import com.fenberix.android.privorio.ui.activity.main.dial.widget.AutoFitEdittext;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * The dial tab fragment; setupViews ties the number input to DialViewModel's events, and startDial
 * is the last step of a call, run only after the guide dialog's OK.
 */
public final class DialFragment extends BaseHiltFragment<DialFragmentBinding, DialViewModel> {
    /**
     * Resolves DialViewModel from the store of ownerLazy on first read; getViewModel and
     * getDialViewModel both go through it.
     */
    public final ViewModelLazy dialViewModelLazy;
    /**
     * Gives the MainViewModel whose pageEvent feeds the input and whose pageIndex startDial bumps
     * to reload history.
     */
    public final ViewModelLazy mainViewModelProvider;
    // country picker, outbound-number edit and search-result screens; DialFragmentHost 0, 1, 2 take their results
    public final ActivityResultLauncher<Intent> countryLauncher;
    public final ActivityResultLauncher<Intent> outboundNumberLauncher;
    public final ActivityResultLauncher<Intent> searchResultLauncher;

    public DialFragment() {
        // LazyThreadSafetyMode.NONE creates the owner once with no locking, so it must only be
        // read from the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(this, 4));
        // Store, factory and extras providers all share ownerLazy, so the view model is resolved
        // against one owner.
        dialViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DialViewModel.class), new OwnerStoreProvider(ownerLazy, 2), new CallActionHandler(this, 2, ownerLazy), new OwnerStoreProvider(ownerLazy, 3));
        mainViewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProvider(this, 1), new OwnerProvider(this, 3), new OwnerProvider(this, 2));
        // Launchers are registered during construction because registering once the fragment has
        // reached STARTED throws.
        countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DialFragmentHost(this, 0));
        outboundNumberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DialFragmentHost(this, 1));
        searchResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DialFragmentHost(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_dial;
    }

    @Override
    public final DialViewModel getViewModel() {
        return (DialViewModel) dialViewModelLazy.getValue();
    }

    public final DialViewModel getDialViewModel() {
        return getViewModel();
    }

    @Override
    public final void setupViews() {
        DialViewModel vm = getViewModel();
        AutoFitEdittext input = getBinding().numberInput;
        // The soft keyboard stays hidden on focus; digits reach the input only through keyEvent
        // from the keypad.
        input.setShowSoftInputOnFocus(false);
        input.setCountryUtil(vm.countryUtil);
        input.setOnPhoneInputListener(new DialFragmentHost(this, 0));
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each new rate map replaces the input's countries, so dial-code detection follows the
        // latest rates.
        vm.rates.observe(owner, rates -> input.setRateMap((Map) rates));
        vm.keyEvent.observe(owner, code -> {
            // The caret is put at the end first so each key press appends or deletes from the end,
            // wherever the user tapped.
            input.setSelection(input.length());
            // Only ACTION_DOWN is sent; the input acts on the key code alone.
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, (Integer) code));
        });
        vm.pairEvent.observe(owner, pair -> input.setCountryAndText((String) ((Pair) pair).getFirst(), (String) ((Pair) pair).getSecond()));
        ((MainViewModel) mainViewModelProvider.getValue()).pageEvent.observe(owner, pair -> input.setCountryAndText((String) ((Pair) pair).getFirst(), (String) ((Pair) pair).getSecond()));
        vm.numberEvent.observe(owner, number -> {
            Intent intent = new Intent(requireActivity(), CountryActivity.class);
            // A null number opens the country picker with no preset number.
            if (number != null) {
                intent.putExtra("EXTRA_PHONE_NUMBER", (String) number);
            }
            countryLauncher.launch(intent);
        });
        vm.clearEvent.observe(owner, pair -> {
            Intent intent = new Intent(requireActivity(), SearchResultContactActivity.class);
            intent.putExtra("EXTRA_COUNTRY_CODE", (String) ((Pair) pair).getFirst());
            intent.putExtra("EXTRA_PHONE_NUMBER", (String) ((Pair) pair).getSecond());
            // selectedCountry is the alpha-3 id, the same key startDial looks up in byAlpha3.
            intent.putExtra("EXTRA_ID", vm.selectedCountry);
            searchResultLauncher.launch(intent);
        });
        vm.leftIconClickEvent.observe(owner, event -> startActivity(new Intent(requireActivity(), DialGuideActivity.class)));
        vm.dialState.observe(owner, state -> {
            // The null written at the end of this observer comes back here and is skipped.
            if (state == null) {
                return;
            }
            // Case 1 shows the contact-permission notice and case 2 the too-short toast; any other
            // value shows nothing.
            switch (EnumSwitchMap.$SwitchMap$app$dial$OutboundNumberError[((OutboundNumberError) state).ordinal()]) {
                case 1:
                    DialogHelper.showConfirm(requireContext(), getLayoutInflater(), getString(R.string.contact_permission_title), getString(R.string.contact_permission_info), getString(R.string.button_confirm), new NavigationAction(this, 0), 0);
                    break;
                case 2:
                    showToast(getString(R.string.dial_number_too_short));
                    break;
            }
            // Resetting to null makes the error one-shot: LiveData hands its last value to new
            // observers, and null is ignored.
            vm.dialState.setValue(null);
        });
        vm.tokenEvent.observe(owner, event -> {
            // An unknown country gives an empty dial code instead of failing.
            CountryEntry country = vm.countryUtil.byAlpha3.get(vm.selectedCountry);
            String dialCode = country != null ? country.dialCode : "";
            // Each tokenEvent starts a fresh request whose LiveData is observed for the view's
            // lifetime.
            OutboundCall.request(vm.appRepository, vm.selectedCountry, dialCode, vm.rawNumber).observe(owner, result -> {
                // LOADING is skipped; any finished result, success or error, goes to
                // CallActionHandler kind 1.
                if (((ActionResult) result).status != ResultStatus.LOADING) {
                    new CallActionHandler(result, 1, this).invoke();
                }
            });
        });
    }

    /**
     * Places the call the guide dialog confirmed: the phone's dialer on the access number (the
     * request's dnid, else the session's dtmfDnid) with the dial code and number as tones after a
     * pause; then stores it as the last call, logs it in the call log and has history reload.
     */
    public static void startDial(DialFragment fragment, Object result) {
        DialViewModel vm = fragment.getViewModel();
        SharedPreferences preferences = vm.appPreference.preferences;
        // result is an untyped callback argument, so both its type and its data type are checked
        // before dnid is read.
        String dnid = null;
        if (result instanceof ActionResult && ((ActionResult) result).data instanceof ResultCallOutboundReq) {
            dnid = ((ResultCallOutboundReq) ((ActionResult) result).data).getDnid();
        }
        // An absent or empty dnid falls back to the stored dtmfDnid, which may itself be empty.
        if (dnid == null || dnid.length() == 0) {
            dnid = preferences.getString("dtmfDnid", "");
        }
        String nation = vm.selectedCountry;
        String number = vm.rawNumber;
        CountryEntry country = vm.countryUtil.byAlpha3.get(nation);
        // For dial code "44" and number "2071234567", fullNumber is "442071234567".
        String fullNumber = (country != null ? country.dialCode : "") + number;
        // The comma is a pause, so the digits go as tones after the access number connects;
        // ACTION_DIAL only fills the dialer, and the user still presses call.
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", dnid + "," + fullNumber, null)));
        // apply writes in the background, so the stored last call is not guaranteed on disk when
        // this returns.
        preferences.edit().putString("LAST_CALL_NationalUniqueId", nation).putString("LAST_CALL_NUMBER", fullNumber).apply();
        MainViewModel mainViewModel = (MainViewModel) fragment.mainViewModelProvider.getValue();
        // The time is taken here, before the thread starts, so the log records when the dialer was
        // opened.
        long now = System.currentTimeMillis();
        Integer page = mainViewModel.pageIndex.getValue();
        // A null page counts as 0, so the first bump posts 1; any change of value makes history
        // reload.
        int nextPage = (page != null ? page : 0) + 1;
        // The database write runs off the main thread, which is why pageIndex uses postValue and
        // not setValue.
        new Thread(() -> {
            // The national digits without the dial code are logged, with the country id beside
            // them; 0L and -1 are passed as they stand.
            vm.database.callLogDao().addOutboundLog(nation, number, now, 0L, -1);
            mainViewModel.pageIndex.postValue(nextPage);
        }).start();
    }
}
