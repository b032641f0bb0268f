/*
 * Stores a successful common-image response. The first item's two image areas become two
 * CommonImageEntity rows with the ids area1 and area2 and are written through the image
 * repository's DAO. The response's max revision is then saved as commonImageVersion, and
 * refreshEvent fires. Any other return code, or an empty item list, changes nothing.
 */
package app.ui.setting;

import com.fenberix.android.common.api.parse.update.CommonImages;
import com.fenberix.android.common.api.parse.update.ResultCommonImages;
import com.fenberix.android.privorio.db.entity.CommonImageEntity;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.image.ImageRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveCommonImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final SettingViewModel viewModel;

    public SaveCommonImagesJob(SettingViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveCommonImagesJob job = new SaveCommonImagesJob(viewModel, completion);
        job.response = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveCommonImagesJob) create((ResultCommonImages) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resData) {
        ResultKt.throwOnFailure(resData);
        ResultCommonImages response = (ResultCommonImages) this.response;

        if (response.getRetCode() == 1) {
            ImageRepository serverRepository = viewModel.commonImageSync;
            // getClass only forces a NullPointerException here if the repository is null.
            serverRepository.getClass();

            // With no items the stored version is left alone, so the next app check still sees the
            // newer release and triggers another sync.
            if (response.getItems().isEmpty()){ return Unit.INSTANCE; }

            CommonImages commonImages = response.getItems().get(0);
            Intrinsics.checkNotNullExpressionValue(commonImages, "get(...)");

            ArrayList<CommonImageEntity> itemList = new ArrayList<>();
            CommonImageEntity area1 = new CommonImageEntity();
            area1.setId("area1");
            area1.setItems(commonImages.getArea1());
            itemList.add(area1);

            CommonImageEntity area2 = new CommonImageEntity();
            area2.setId("area2");
            area2.setItems(commonImages.getArea2());
            itemList.add(area2);
            serverRepository.commonImageDao.insertCommonImgList(itemList);
            // Written after the insert, so if the insert throws, the old version remains and
            // AppCheckJob will request the images again.
            serverRepository.appPreference.preferences.edit().putInt("commonImageVersion", response.getMaxRevision()).apply();
            serverRepository.refreshEvent.call();
        }
        return Unit.INSTANCE;
    }
}
