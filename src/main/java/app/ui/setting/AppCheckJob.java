/*
 * Handles a parsed app-check response inside a coroutine. create copies the view model into a
 * fresh job holding the response, invoke casts the value and runs the job, and invokeSuspend
 * compares server release numbers with stored preferences. It sends an app rating when a newer
 * rate release exists, raises pendingState for a newer common-image release, records update and
 * notice versions, and sets the view model's outdated and notice flags.
 */
package app.ui.setting;

import com.fenberix.android.common.api.make.update.MakeAppRate;
import com.fenberix.android.common.api.parse.update.ResultAppCheckServer;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;

import prefs.AppPreference;
import app.api.call.ApiTarget;
import app.util.WrappedValue;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import repository.AppRepository;
import kotlin.jvm.functions.Function2;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import version.VersionUtil;

public final class AppCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final SettingViewModel viewModel;

    public AppCheckJob(SettingViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppCheckJob job = new AppCheckJob(viewModel, completion);
        // The response lives on the job instance, so each invocation needs its own job from
        // create.
        job.response = value;

        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AppCheckJob) create((ResultAppCheckServer) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resData) {
        // Rethrows if the resumed value carries a failure; invoke passes Unit, so a first run goes
        // on.
        ResultKt.throwOnFailure(resData);
        ResultAppCheckServer response = (ResultAppCheckServer) this.response;

        // Responses with any other return code change nothing.
        if (response.getRetCode() == 1) {
            // Compared as integers against RATE_VERSION, which defaults to 0, so a server value of
            // 3 with nothing stored triggers the send.
            if (response.getRateFreeRelease() > viewModel.appPreference.preferences.getInt("RATE_VERSION", 0)) {
                AppRepository serverRepository = viewModel.rateSync;
                AppPreference config = serverRepository.appPreference;
                AppUtils.createApiService(ApiTarget.class, "https://app1.api.example:8443").sendAppRate(new MakeAppRate(config))
                        .enqueue(new WrappedValue(25, serverRepository));
            }

            // SettingFragment observes pendingState and starts the common-image download. That
            // download later stores commonImageVersion, which stops this branch from firing again.
            if (response.getCommonImageRelease() > viewModel.appPreference.preferences.getInt("commonImageVersion", 0)) {
                //업데이트
                viewModel.pendingState.call();
            }

            ResultAppCheckServer.App app = response.getApp();
            if (app != null) {
                // forceUpdateVersion is written only when the server marks the update compulsory;
                // otherwise any earlier stored value stays.
                if (Intrinsics.areEqual(app.getComplusionUpdateYn(), "Y")) {
                    final int buildVersion = app.getBuildVersion();
                    viewModel.appPreference.preferences.edit().putInt("forceUpdateVersion", buildVersion).apply();
                }
                String serverVersion = app.getAppVersion();
                viewModel.appPreference.preferences.edit().putString("SERVER_VERSION", serverVersion).apply();

                final String clientVersion = viewModel.deviceInfoUtil.getAppVersion();
                viewModel.serverVersionOutdated.setValue(VersionUtil.isUpdateRequired(clientVersion, app.getAppVersion()));
            }

            ResultAppCheckServer.Notice notice = response.getNotice();
            if (notice != null) {
                String serverVer = notice.getNoticeSeq();
                viewModel.appPreference.preferences.edit().putString("NOTICE_SERVER_VERSION", serverVer).apply();
                // True when the stored client notice sequence differs from the server's; returning
                // from the notice screen copies the server value across.
                viewModel.noticeUpdated.setValue(!Intrinsics.areEqual(viewModel.appPreference.preferences.getString("NOTICE_CLIENT_VERSION", "0"), notice.getNoticeSeq()));
            }
        }

        return Unit.INSTANCE;
    }
}
