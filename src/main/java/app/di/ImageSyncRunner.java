/*
 * Coroutine body that runs the application's image sync once. invoke makes a fresh copy bound to
 * the given continuation and runs invokeSuspend. invokeSuspend rethrows a failed incoming result,
 * then calls sync on the localStore's syncer and completes with Unit without suspending.
 */
package app.di;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.fenberix.android.privorio.AppApplication;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.image.ImageRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSyncRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppApplication app;

    public ImageSyncRunner(AppApplication appApplication, Continuation continuation) {
        super(2, continuation);
        this.app = appApplication;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageSyncRunner(this.app, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ImageSyncRunner) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageRepository imageRepository = this.app.localStore;
        if (imageRepository != null) {
            imageRepository.syncer.sync();
            return Unit.INSTANCE;
        }
        // Reached only when localStore is not yet set. This call always throws
        // UninitializedPropertyAccessException naming commonImgSync, so the throw below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("commonImgSync");
        throw null;
    }
}
