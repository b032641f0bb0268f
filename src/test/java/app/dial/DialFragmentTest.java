package app.dial;

import static com.fenberix.android.privorio.ui.activity.main.MainScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.ui.binding.DialBinding;
import app.ui.binding.DialBindingImpl;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.CallLogEntity;
import com.fenberix.android.privorio.db.entity.RateEntity;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.country.CountryActivity;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.guide.DialGuideActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialFragmentTest {
    private ServerStandIn server;
    private AppApplication app;
    private MainActivity activity;
    private DialFragment dial;

    @Before
    public void setUp() throws Exception {
        server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
        app = (AppApplication) RuntimeEnvironment.getApplication();
        // The same dial-test id that register() posts, so the direct install and the app's own
        // requests name one device.
        app.appPreference.preferences.edit().putString("DEVICE_ID", "dial-test").apply();
        AppDatabase db = (AppDatabase) ((AppComponent) app.generatedComponent()).appDatabase.get();
        ArrayList<RateEntity> rates = new ArrayList<>();
        // Only these three countries get a rate row; landFree 10 and mobileFree 5 are the only
        // fields set.
        for (String id : new String[] {"KOR", "JPN", "USA"}) {
            RateEntity rate = new RateEntity();
            rate.setNationalUniqueId(id);
            rate.setLandFree("10");
            rate.setMobileFree("5");
            rates.add(rate);
        }
        // The insert runs on its own thread and join() waits for it, so the rows exist before any
        // test opens the activity.
        Thread insert = new Thread(() -> db.rateDao().commitRate(rates));
        insert.start();
        insert.join();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("privorio.server");
    }

    private void openDialTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The fragment is searched again on every poll, since it may not be attached yet. The wait
        // also needs the rates LiveData loaded, because dial codes are matched against those
        // rates.
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialFragment) dial = (DialFragment) f;
            }
            return dial != null && dial.getViewModel().rates.getValue() != null;
        });
    }

    /** Types on the tab's own keypad (keyboard codes of the digits go through the view model). */
    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            // Android's KeyEvent codes for 0 to 9 are 7 to 16, so '8' posts 15. Idling the main
            // looper after each key lets the view model's update reach the input before the next
            // key.
            dial.getViewModel().postKey(7 + (c - '0'));
            ShadowLooper.idleMainLooper();
        }
    }

    private static JsonObject post(ServerStandIn server, String path, String body) throws Exception {
        // setDoOutput(true) makes HttpURLConnection send a POST. getInputStream throws on an error
        // status, so a refused request fails the test at once.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A registered device (session in the preferences), with or without an outbound number. */
    private void register(boolean withCli) throws Exception {
        String session = post(server, "/app/install", "{\"deviceId\":\"dial-test\",\"locationCountry\":\"KOR\"}").get("sessionId").getAsString();
        app.appPreference.preferences.edit().putString("sessionId", session).apply();
        if (withCli) {
            post(server, "/app/changeCli", "{\"sessionId\":\"" + session + "\",\"deviceId\":\"dial-test\",\"cli\":\"01099998888\"}");
        }
    }

    /** The dialog showing last, once it has the given view. */
    private static Dialog dialogWith(int viewId) throws Exception {
        // Requires the newest dialog to be showing and to contain viewId, so an earlier dialog
        // without that view is not returned.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dialCodeSelectsTheCountryAndTheRestIsFormatted() throws Exception {
        openDialTab();
        // In 8201012345678 the prefix 82 matches KOR and the rest, 01012345678, is the raw number.
        // The input shows 82010-1234-5678, and formattedNumber holds the id of the flag_kor
        // drawable.
        type("8201012345678");
        DialViewModel vm = dial.getViewModel();
        assertEquals("KOR", vm.selectedCountry);
        assertEquals("01012345678", vm.rawNumber);
        assertEquals("82010-1234-5678", dial.getBinding().numberInput.getText().toString());
        assertEquals(Integer.valueOf(app.getResources().getIdentifier("flag_kor", "drawable", app.getPackageName())), vm.formattedNumber.getValue());

        // France has no rate: its dial code selects nothing
        dial.getBinding().numberInput.setText("");
        // With the input cleared, 33123456789 starts with 33, a code with no rate row, so
        // selectedCountry stays empty and no flag id is set.
        type("33123456789");
        assertEquals("", vm.selectedCountry);
        assertNull(vm.formattedNumber.getValue());
    }

    @Test
    public void countryPickedInThePickerComesBackIntoTheInput() throws Exception {
        openDialTab();
        type("312");
        // Setting numberEvent opens CountryActivity for a result; the recorded intent is then used
        // to build the picker itself.
        dial.getViewModel().numberEvent.setValue("312");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CountryActivity.class.getName(), pick.getComponent().getClassName());
        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        await(() -> picker.getViewModel().filteredCountries.getValue() != null && !picker.getViewModel().filteredCountries.getValue().isEmpty());
        androidx.recyclerview.widget.RecyclerView list = ((app.ui.binding.CountryBindingBase) picker.getBinding()).recyclerView;
        // The 4000 pixel tall layout gives the JPN row a view holder, so it can be clicked by
        // adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        int row = -1;
        // The list mixes headers with DetailViewModel rows; the loop keeps the position of the row
        // whose code is JPN.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object item = ((app.country.ui.CountryAdapter) list.getAdapter()).getCurrentList().get(i);
            if (item instanceof app.model.DetailViewModel && "JPN".equals(((app.model.DetailViewModel) item).code)) row = i;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // A pick finishes the picker with EXTRA_ID JPN and also saves JPN as the country code in
        // the preferences.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("JPN", result.getStringExtra("EXTRA_ID"));
        assertEquals("JPN", app.appPreference.getCountryCode());
        // loadingState takes the search text; Japan leaves the result header and the Japan row.
        picker.getViewModel().loadingState.setValue("Japan");
        List<?> found = picker.getViewModel().filteredCountries.getValue();
        assertEquals(2, found.size()); // the result header and Japan
        assertEquals("JPN", ((app.model.DetailViewModel) found.get(1)).code);
        // Handing the picker's result back to MainActivity selects JPN in the dial tab, keeps 312
        // as the raw number and starts the input with 81.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertEquals("JPN", dial.getViewModel().selectedCountry);
        assertEquals("312", dial.getViewModel().rawNumber);
        assertTrue(dial.getBinding().numberInput.getText().toString().startsWith("81"));
    }

    @Test
    public void callGoesToTheDialerAndShowsInHistory() throws Exception {
        register(true);
        openDialTab();
        type("821012345678");
        // Clicking deleteButton here sends callOutboundReq with the country, its dial code and the
        // rest of the number, then shows the dialog holding tv_guide_number.
        dial.getBinding().deleteButton.performClick();
        Dialog guide = dialogWith(R.id.tv_guide_number);
        JsonObject sent = server.received("/app/callOutboundReq");
        assertEquals("KOR", sent.get("nationalUniqueId").getAsString());
        assertEquals("82", sent.get("nationalId").getAsString());
        assertEquals("1012345678", sent.get("phoneId").getAsString());
        // Confirming the dialog starts ACTION_DIAL with the dtmfDnid from the preferences, a comma
        // and the full number 821012345678.
        guide.findViewById(R.id.dialog_ok).performClick();

        Intent dialer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        // dtmfDnid is awaited before the dial string is compared against it.
        await(() -> app.appPreference.preferences.getString("dtmfDnid", null) != null);
        assertEquals(app.appPreference.preferences.getString("dtmfDnid", null) + ",821012345678", dialer.getData().getSchemeSpecificPart());
        AppDatabase db = (AppDatabase) ((AppComponent) app.generatedComponent()).appDatabase.get();
        // Each poll queries the call log on a new thread and joins it. The wait ends when exactly
        // one row with phone number 1012345678 exists.
        await(() -> {
            List<CallLogEntity>[] rows = new List[1];
            Thread t = new Thread(() -> rows[0] = db.callLogDao().allList());
            t.start();
            t.join();
            return rows[0].size() == 1 && "1012345678".equals(rows[0].get(0).getPhoneNumber());
        });

        // an empty input calls the last call back
        dial.getBinding().numberInput.setText("");
        // With the input empty, the same button brings back the last call, KOR and 1012345678,
        // instead of placing a new one.
        dial.getBinding().deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("KOR", dial.getViewModel().selectedCountry);
        assertEquals("1012345678", dial.getViewModel().rawNumber);
    }

    @Test
    public void withoutAnOutboundNumberTheCallLeadsToItsEditScreen() throws Exception {
        openDialTab();
        type("821012345678");
        // No register() here, so the device has no outbound number. Confirming the dialog that
        // follows opens OutboundNumberEditActivity for a result.
        dial.getBinding().deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OutboundNumberEditActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void guideOpensFromItsIconAndClosesOnTap() throws Exception {
        openDialTab();
        // leftIcon starts DialGuideActivity, which is then built from the recorded intent.
        dial.getBinding().leftIcon.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialGuideActivity.class.getName(), intent.getComponent().getClassName());
        // A tap on the first child of the view inside the content root finishes the guide.
        DialGuideActivity guide = Robolectric.buildActivity(DialGuideActivity.class, intent).setup().get();
        ((ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void tooShortNumberAndServerNoticeForMissingCli() throws Exception {
        register(false);
        openDialTab();
        // 8212 is only a country code and two digits, so the call is refused with the
        // dial_number_too_short toast.
        type("8212");
        dial.getBinding().deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.dial_number_too_short), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Appending 345678 makes 8212345678, long enough to send. The device has a session but no
        // outbound number, and the dialog that follows must show the contact_permission_info
        // string.
        type("345678");
        dial.getBinding().deleteButton.performClick();
        String notice = app.getString(R.string.contact_permission_info);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null
                && notice.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString()));
    }

    @Test
    public void keypadTypesDeleteRemovesTheLastDigitAndLongPressClears() throws Exception {
        openDialTab();
        // numberBinding is the keypad inside the tab's binding; clicking its key views types
        // digits.
        DialBinding keypad = ((DialBindingImpl) dial.getBinding()).numberBinding;
        View emptyHint = activity.findViewById(R.id.dial_empty_hint); // "Enter a number", for the empty input only
        assertEquals(View.VISIBLE, emptyHint.getVisibility());
        // Keys 8, 2, 1, 0, 9 give 82109 once separators are stripped, and the empty hint goes from
        // VISIBLE to GONE.
        for (View key : new View[] {keypad.key8, keypad.key2, keypad.key1, keypad.key0, keypad.key9}) {
            key.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("82109", dial.getBinding().numberInput.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(View.GONE, emptyHint.getVisibility());
        keypad.callButton.performClick(); // the keypad's delete key
        ShadowLooper.idleMainLooper();
        // Removing the last digit leaves 8210: 82 still selects KOR, and 10 is the raw number.
        assertEquals("8210", dial.getBinding().numberInput.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals("KOR", dial.getViewModel().selectedCountry);
        assertEquals("10", dial.getViewModel().rawNumber);

        // performLongClick returns true only when a long-click listener handled it; the long press
        // empties both the input and rawNumber.
        assertTrue(keypad.callButton.performLongClick());
        ShadowLooper.idleMainLooper();
        assertEquals("", dial.getBinding().numberInput.getText().toString());
        assertEquals("", dial.getViewModel().rawNumber);
    }
}
