/*
 * Single Function1 whose kind field picks which reaction SettingFragment's observers run. Kinds 0
 * to 7 map to the handler methods in switch order, and any other kind treats the value as a
 * navigation Pair. The handlers push events into the fragment-scoped SettingViewModel and the
 * activity-scoped MainViewModel, and start activities or the common-image sync. They also apply
 * app-check results, such as update and emergency prompts, mostly through shared preferences held
 * by the view models.
 */
package app.ui.setting;

import com.fenberix.android.privorio.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import app.ui.BaseActivity;
import kotlin.Pair;
import kotlin.Unit;
import app.util.ApplicationUtil;
import kotlin.jvm.functions.Function1;
import app.util.AppUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;
import app.country.ui.FunctionObserver;
import kotlin.reflect.KClass;
import app.resultflow.CommonImagesForwarder;
import app.resultflow.CommonImagesRelay;
import app.resultflow.DualModeSyncLoader;
import app.resultflow.WebRepository;
import app.data.load.ActionResult;
import app.livedata.LiveDataFactory;
import version.VersionUtil;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.common.api.parse.update.ResultAppCheckServer;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;
import com.fenberix.android.privorio.ui.activity.setting.notice.NoticeActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;

import java.text.DateFormat;
import java.util.Date;

//SettingFragment handler class ---------------------------------------------------------------
public final class SettingFragmentHandler extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public SettingFragmentHandler(final SettingFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // The cast in each case must match the value type of the LiveData registered with that
        // kind, or invoke throws ClassCastException.
        switch (kind) {
            case 0:
                return onClick((Unit) value);
            case 1:
                return onClickSync((Unit) value);
            case 2:
                return onClickImageLoad((Unit) value);
            case 3:
                return onLoadImage((String) value);
            case 4:
                return onCheckServer((ActionResult) value);
            case 5:
                return onImageLink((Images) value);
            case 6:
                return onIsLoading((Boolean) value);
            case 7:
                return onChangeAppIcon((Boolean) value);
            default:
                return onEvent((Pair) value);
        }
    }

    public Unit onClick(Unit it){
        fragment.getViewModel().imageLink.setValue("");
        getMainViewModel().callEvent.call();
        return Unit.INSTANCE;
    }

    /**
     * Builds a one-off common-image download: a mode 1 loader, SaveCommonImagesJob to persist the
     * result and EmptyCommonImagesJob as the no-op partner.
     */
    public Unit onClickSync(Unit it){
        SettingViewModel viewModel = fragment.getViewModel();
        SaveCommonImagesJob collector = new SaveCommonImagesJob(viewModel, null);
        EmptyCommonImagesJob error = new EmptyCommonImagesJob(2, null);
        WebRepository repository = viewModel.webRepository;
        repository.getClass();
        LiveData result = LiveDataFactory.create(new DualModeSyncLoader(repository, null, 1), new CommonImagesForwarder(collector, null), new CommonImagesRelay(error, null)); //update common image
        NoOpResultHandler handler = NoOpResultHandler.instance;
        // Observed with the fragment as owner, not its view, so the request's LiveData stays
        // observed across view recreation until the fragment is destroyed; each call adds a new
        // observer.
        result.observe(fragment, new FunctionObserver(handler, 6));
        return Unit.INSTANCE;
    }

    public Unit onClickImageLoad(Unit it){
        getViewModel().refreshAreaImage();
        getMainViewModel().dialEvent.setValue(null);
        return Unit.INSTANCE;
    }

    public Unit onLoadImage(String imageLink){ //Guide button is shown only when the action package is not installed
        Object packageInfo;
        try {
            // getPackageInfo throws when the package is not installed. Catching Throwable also
            // turns any other failure, such as a missing package name, into absent.
            packageInfo = fragment.requireContext().getPackageManager().getPackageInfo(getViewModel().mSetCommonImage.getActionPackage(), 0);
        } catch (Throwable th) {
            packageInfo = null;
        }

        if (packageInfo == null) {
            // Tablets load the pad-specific image link, phones the regular one.
            if(fragment.getResources().getBoolean(R.bool.is_tablet)){
                ImageView btnGuide = fragment.getBinding().btnGuide;
                Intrinsics.checkNotNullExpressionValue(btnGuide, "btnGuide");
                AppUtils.loadImage(btnGuide, getViewModel().mSetCommonImage.getPadLink());
            }else{
                ImageView btnGuide = fragment.getBinding().btnGuide;
                Intrinsics.checkNotNullExpressionValue(btnGuide, "btnGuide");
                AppUtils.loadImage(btnGuide, getViewModel().mSetCommonImage.getLink());
            }
            fragment.getBinding().btnGuide.setVisibility(View.VISIBLE);
        }

        if(packageInfo != null){
            fragment.getBinding().btnGuide.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    public Unit onCheckServer(ActionResult result) {
        // Only the first status constant is handled; other statuses return without effect.
        if(result.status.ordinal() == 0) {
            ResultAppCheckServer dataServer = (ResultAppCheckServer) result.data;

            // A null body, or any return code other than 1, is shown through the activity's
            // dialog, which receives the code or null.
            if (dataServer != null && dataServer.getRetCode() == 1) {
                MainViewModel viewModel = getMainViewModel();
                ResultAppCheckServer.Emergency emergency = dataServer.getEmergency();

                final String localVersion = viewModel.deviceInfoUtil.getAppVersion();
                // Falls back to 1.0.0 when AppCheckJob has not stored a server version yet.
                final String serverVersion = viewModel.appPreference.preferences.getString("SERVER_VERSION", "1.0.0");

                // Branches run in priority order: a service notice with contents, then an
                // available update, then an emergency notice. Calling equals on the literal
                // returns false for null, so emergency is non-null past this test.
                if ("service".equals(emergency != null ? emergency.getEventType() : null) && emergency.getContents().length() > 0) {
                    viewModel.updateCount.setValue(new Pair("service", emergency.getContents()));

                } else if (VersionUtil.isUpdateRequired(localVersion, serverVersion)) {
                    // The date string uses the default locale's format; it only needs to stay the
                    // same within a day for the once-per-day check.
                    String todaystr = DateFormat.getDateInstance().format(new Date());

                    // A compulsory update outranks the daily limit and is raised every time, for
                    // example a stored 42 against an installed version code of 40.
                    if (viewModel.appPreference.preferences.getInt("forceUpdateVersion", 0) > viewModel.deviceInfoUtil.getVersionCode()) {
                        viewModel.updateCount.setValue(new Pair("update_compulsion", null));

                    } else if (viewModel.appPreference.preferences.getString("updateDayLimit", null) == null
                            || !Intrinsics.areEqual(viewModel.appPreference.preferences.getString("updateDayLimit", null), todaystr)) {

                        // Reached when no date is stored or it differs from today; saving today
                        // first means the optional prompt appears at most once per day.
                        viewModel.appPreference.preferences.edit().putString("updateDayLimit", todaystr).apply();
                        viewModel.updateCount.setValue(new Pair("update", null));
                    }
                } else if ("emergency".equals(emergency != null ? emergency.getEventType() : null)) {
                    //긴급 공지 세팅
                    String eSeq = emergency.getEmergencySeq();
                    // Saved before the flag lookup below, which reads it back to build the key
                    // EMERGENCY_ plus the sequence.
                    viewModel.appPreference.preferences.edit().putString("EMERGENCY_SEQ", eSeq).apply();

                    if (emergency.getLinkUrl().length() != 0) {
                        // The per-sequence flag defaults to true, so an emergency is shown until
                        // something stores false for that sequence.
                        if (viewModel.appPreference.preferences.getBoolean("EMERGENCY_" + viewModel.appPreference.preferences.getString("EMERGENCY_SEQ", null), true)) {
                            String deadline = emergency.getExpireTime();
                            // An expiry that fails to parse leaves -1, which is never after the
                            // current time, so the emergency is cleared. For example, a value of
                            // abc goes to the else branch.
                            long dl = -1;
                            try {
                                dl = Long.parseLong(deadline);
                            } catch (Exception e) {

                            }
                            if (dl > System.currentTimeMillis()) {
                                viewModel.updateCount.setValue(new Pair("emergency", emergency.getLinkUrl()));
                            } else {
                                viewModel.appPreference.clearEmergency();
                            }
                        }
                    }
                }
            } else {
                BaseActivity activity = fragment.activity;

                if(activity != null) {
                    activity.showDialog(dataServer != null ? Integer.valueOf(dataServer.getRetCode()) : null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The pair holds the target activity class and an optional Bundle of extras; a null event does
     * nothing.
     */
    public Unit onEvent(Pair event){
        if(event != null){
            KClass target = (KClass) event.getFirst();
            Intent intent = new Intent(fragment.requireActivity(), JvmClassMappingKt.getJavaClass(target));

            Bundle bundle = (Bundle) event.getSecond();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Only these two screens go through launchers, so their results reach
            // ActivityResultHandler: code 0 re-checks the country code and code 1 syncs the notice
            // version. Any other target starts without a result.
            if(target.equals(Reflection.getOrCreateKotlinClass(OutboundNumberEditActivity.class))){
                fragment.mainLauncher.launch(intent);
            } else if(target.equals(Reflection.getOrCreateKotlinClass(NoticeActivity.class))){
                fragment.settingLauncher.launch(intent);
            } else {
                fragment.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }

    public Unit onImageLink(Images images){
        // Skipped when there is no image or its action is empty; otherwise the action string is
        // opened as a URI with ACTION_VIEW.
        if (images != null && images.getAction().length() > 0) {
            String action = images.getAction();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(action));
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public Unit onIsLoading(Boolean loadEvent){
        MainViewModel viewModel = getMainViewModel();
        // Throws NullPointerException for a null value before it reaches the main view model.
        Intrinsics.checkNotNull(loadEvent);
        viewModel.loading.setValue(loadEvent);
        return Unit.INSTANCE;
    }

    public Unit onChangeAppIcon(Boolean hasCountry){
        SettingViewModel viewModel = getViewModel();
        Intrinsics.checkNotNull(hasCountry);
        viewModel.hasCountry.setValue(hasCountry);
        String countryCode = viewModel.appPreference.getCountryCode();
        // With no stored country code, the app name becomes empty.
        viewModel.appName.setValue(countryCode != null ? ApplicationUtil.countryName(countryCode, "KR") : "");
        return Unit.INSTANCE;
    }

//Helpers
    protected final SettingViewModel getViewModel(){
        return fragment.getViewModel();
    }

    protected final MainViewModel getMainViewModel(){
        return fragment.getMainViewModel();
    }
}
