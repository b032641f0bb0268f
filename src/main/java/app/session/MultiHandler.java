package app.session;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import coordinator.CoordinatorLayout;

import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SettingsRequest;
import com.google.firebase.crashlytics.internal.settings.network.DefaultSettingsSpiCall;

import app.measurement.H_2;
import app.measurement.O_2;
import app.measurement.Q0_2;
import app.measurement.Z0_2;
import app.measurement.Z_2;
import app.measurement.u0_2;
import app.measurement.y_2;

import imageengine.DecodeJob;
import imageengine.DecodeJobFactory;
import imageengine.DiskCacheProvider;
import imageengine.EngineJob;
import imageengine.EngineJobFactory;
import imageengine.EngineJobListener;
import imageengine.HttpUrlLoader;
import imageengine.LoaderFactory;
import imageengine.MergedDataConverter;
import imageengine.MergedModelLoader;
import imageengine.ResourceListener;

public final class MultiHandler implements Continuation, FactoryPools.Factory, SuccessContinuation, OnApplyWindowInsetsListener, Z0_2, LoaderFactory, Encoder, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int type;
    public final Object target;

    public MultiHandler(int type) {
        this.type = type;
        switch (type) {
            case 18:
                this.target = new ModelCache(500L);
                break;
            case 20:
                this.target = new MultiHandler(18);
                break;
            case 21:
                this.target = new CountDownLatch(1);
                break;
            default:
                this.target = new MergedDataConverter(7);
                break;
        }
    }

    public MultiHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            ((x2.u0_2) target).B("auto", "_err", bundle);
            return;
        }
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    public void handleUncaughtException(SettingsController settingsProvider, Thread thread, Throwable throwable) {
        CrashlyticsController controller = (CrashlyticsController) target;
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            Date date = new Date();
            Task task = controller.backgroundWorker.submitTask(new CrashlyticsController.HandleUncaughtExceptionCallable(controller, date, throwable, thread, settingsProvider));
            try {
                Utils.awaitEvenIfOnMainThread(task);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    public void registerEventListener(h3.c_2 listener) {
        i0_2 measurement = (i0_2) target;
        measurement.getClass();
        ArrayList arrayList = measurement.c;
        e0_2 wrapper;
        synchronized (arrayList) {
            for (int i = 0; i < measurement.c.size(); i++) {
                if (listener.equals(((Pair) measurement.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new e0_2(listener);
            measurement.c.add(new Pair(listener, wrapper));
        }
        if (measurement.f != null) {
            try {
                measurement.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.a(new U_2(measurement, wrapper, 2));
    }

    public void checkForeground() {
        app.measurement.Q0_2 component = (app.measurement.Q0_2) target;
        component.j();
        Z_2 appContext = (Z_2) component.o;
        O_2 prefs = appContext.v;
        Z_2.l(prefs);
        appContext.B.getClass();
        if (prefs.r(System.currentTimeMillis())) {
            O_2 prefs2 = appContext.v;
            Z_2.l(prefs2);
            prefs2.z.b(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                H_2 diagnostics = appContext.w;
                Z_2.n(diagnostics);
                diagnostics.B.b("Detected application was in foreground");
                appContext.B.getClass();
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    public void logEvent(int logLevel, String msg, List args, boolean useAlternate, boolean useSecondary) {
        I4.b channel;
        v1.a_2 component = (app.measurement.U_2) target;
        switch (logLevel) {
            case 1: {
                H_2 diagnostics = ((Z_2) component.o).w;
                Z_2.n(diagnostics);
                channel = diagnostics.A;
                break;
            }
            case 2:
                if (!useAlternate) {
                    if (!useSecondary) {
                        H_2 diagnostics = ((Z_2) component.o).w;
                        Z_2.n(diagnostics);
                        channel = diagnostics.v;
                        break;
                    } else {
                        H_2 diagnostics = ((Z_2) component.o).w;
                        Z_2.n(diagnostics);
                        channel = diagnostics.t;
                        break;
                    }
                } else {
                    H_2 diagnostics = ((Z_2) component.o).w;
                    Z_2.n(diagnostics);
                    channel = diagnostics.u;
                    break;
                }
            case 3:
            default: {
                H_2 diagnostics = ((Z_2) component.o).w;
                Z_2.n(diagnostics);
                channel = diagnostics.z;
                break;
            }
            case 4: {
                H_2 diagnostics = ((Z_2) component.o).w;
                Z_2.n(diagnostics);
                channel = diagnostics.B;
                break;
            }
            case 5:
                if (!useAlternate) {
                    if (!useSecondary) {
                        H_2 diagnostics = ((Z_2) component.o).w;
                        Z_2.n(diagnostics);
                        channel = diagnostics.y;
                        break;
                    } else {
                        H_2 diagnostics = ((Z_2) component.o).w;
                        Z_2.n(diagnostics);
                        channel = diagnostics.w;
                        break;
                    }
                } else {
                    H_2 diagnostics = ((Z_2) component.o).w;
                    Z_2.n(diagnostics);
                    channel = diagnostics.x;
                    break;
                }
        }
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.b(msg);
                    return;
                } else {
                    channel.e(msg, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            channel.d(args.get(0), args.get(1), msg);
            return;
        }
        channel.c(args.get(0), msg);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        OutputStream outputStream = null;
        InputStream inputStream = (InputStream) data;
        ArrayPool byteArrayPool = (ArrayPool) target;
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.close();
                    return true;
                }
            }
        } catch (IOException error) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", error);
            }
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(buffer);
        }
    }

    public void updateSessionTime(boolean isFirstLaunch, long nowMs) {
        app.measurement.Q0_2 component = (app.measurement.Q0_2) this.target;
        component.j();
        component.n();
        Z_2 appContext = (Z_2) component.o;
        O_2 prefs = appContext.v;
        Z_2.l(prefs);
        if (prefs.r(nowMs)) {
            O_2 prefs2 = appContext.v;
            Z_2.l(prefs2);
            prefs2.z.b(true);
        }
        O_2 prefs3 = appContext.v;
        Z_2.l(prefs3);
        prefs3.C.b(nowMs);
        O_2 prefs4 = appContext.v;
        Z_2.l(prefs4);
        if (prefs4.z.a()) {
            startNewSession(isFirstLaunch, nowMs);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean hasInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasInset;
            coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
            WindowInsetsCompat childInsets = insets;
            if (!childInsets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).behavior != null && childInsets.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public void startNewSession(boolean isKnownUser, long nowMs) {
        app.measurement.Q0_2 component = (app.measurement.Q0_2) this.target;
        component.j();
        Z_2 appContext = (Z_2) component.o;
        if (!appContext.i()) {
            return;
        }
        O_2 prefs = appContext.v;
        Z_2.l(prefs);
        prefs.C.b(nowMs);
        appContext.B.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        H_2 diagnostics = appContext.w;
        Z_2.n(diagnostics);
        Long elapsed = elapsedRealtime;
        diagnostics.B.c(elapsed, "Session started, time");
        long sessionSeconds = nowMs / 1000L;
        Long sessionValue = sessionSeconds;
        u0_2 events = appContext.D;
        Z_2.m(events);
        events.n(nowMs, sessionValue, "auto", "_sid");
        O_2 prefs2 = appContext.v;
        Z_2.l(prefs2);
        prefs2.z.b(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionSeconds);
        if (appContext.u.q(null, y_2.g0) && isKnownUser) {
            bundle.putLong("_aib", 1L);
        }
        u0_2 events2 = appContext.D;
        Z_2.m(events2);
        events2.C(nowMs, bundle, "auto", "_s");
        ((g3_2) f3_2.p.o.a()).getClass();
        if (appContext.u.q(null, y_2.l0)) {
            O_2 prefs3 = appContext.v;
            Z_2.l(prefs3);
            String referrer = prefs3.H.g();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                u0_2 events3 = appContext.D;
                Z_2.m(events3);
                events3.C(nowMs, referrerBundle, "auto", "_ssr");
            }
        }
    }

    public H_2 getLogger() {
        H_2 diagnostics = Z_2.h((Service) this.target, null, null).w;
        Z_2.n(diagnostics);
        return diagnostics;
    }

    @Override
    public Object then(Task result) {
        switch (this.type) {
            case 2:
                boolean isSuccessful = result.isSuccessful();
                TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                if (isSuccessful) {
                    completionSource.setResult(result.getResult());
                    return null;
                }
                completionSource.setException(result.getException());
                return null;
            default:
                boolean wasSuccessful = result.isSuccessful();
                CompletionSourceHolder holder = (CompletionSourceHolder) this.target;
                if (wasSuccessful) {
                    ((TaskCompletionSource) holder.completionSource).trySetResult(result.getResult());
                    return null;
                }
                ((TaskCompletionSource) holder.completionSource).trySetException(result.getException());
                return null;
        }
    }

    @Override
    public Task then(Object appSettingsData) throws JSONException {
        SettingsController settingsController = (SettingsController) this.target;
        SettingsRequest request = (SettingsRequest) settingsController.settingsRequest;
        DefaultSettingsSpiCall client = (DefaultSettingsSpiCall) settingsController.settingsSpiCall;
        String url = client.url;
        JSONObject jSONObject = null;
        try {
            HashMap queryParams = DefaultSettingsSpiCall.getQueryParamsFor(request);
            HttpGetRequest httpRequest = new HttpGetRequest(url, queryParams);
            ((HashMap) httpRequest.headers).put("User-Agent", "Crashlytics Android SDK/18.1.0");
            ((HashMap) httpRequest.headers).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "DEVELOPER_TOKEN_PLACEHOLDER");
            DefaultSettingsSpiCall.applyHeadersTo(httpRequest, request);
            String requestMessage = "Requesting settings from " + url;
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            jSONObject = client.handleResponse(httpRequest.execute());
        } catch (IOException exception) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", exception);
        }
        if (jSONObject != null) {
            MultiHandler jsonParser = (MultiHandler) settingsController.settingsJsonParser;
            jsonParser.getClass();
            // The parser is chosen by the settings format version
            SettingsData settings = (jSONObject.getInt("settings_version") != 3 ? new DefaultSettingsJsonTransform() : new SettingsV3JsonTransform(13)).buildFromJson((CurrentTimeProvider) jsonParser.target, jSONObject);
            long expiresAt = settings.expiresAtMillis;
            CachedSettingsIo cachedSettingsIo = (CachedSettingsIo) settingsController.cachedSettingsIo;
            cachedSettingsIo.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                jSONObject.put("expires_at", expiresAt);
                fileWriter = new FileWriter(cachedSettingsIo.getSettingsFile());
                fileWriter.write(jSONObject.toString());
                fileWriter.flush();
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", exception);
            } finally {
                CommonUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
            }
            SettingsController.logSettings(jSONObject, "Loaded settings: ");
            String instanceId = request.instanceId;
            SharedPreferences.Editor edit = ((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            edit.putString("existing_instance_identifier", instanceId);
            edit.apply();
            ((AtomicReference) settingsController.settings).set(settings);
            AtomicReference pendingSettings = (AtomicReference) settingsController.settingsTask;
            ((TaskCompletionSource) pendingSettings.get()).setResult(settings.appSettingsData);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            completionSource.setResult(settings.appSettingsData);
            pendingSettings.set(completionSource);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Object create() {
        switch (this.type) {
            case 5:
                DecodeJobFactory holder = (DecodeJobFactory) this.target;
                return new DecodeJob((DiskCacheProvider) holder.diskCacheProvider, (Pools.Pool) holder.pool);
            default:
                EngineJobFactory factory = (EngineJobFactory) this.target;
                return new EngineJob((GlideExecutor) factory.diskCacheExecutor, (GlideExecutor) factory.sourceExecutor, (GlideExecutor) factory.sourceUnlimitedExecutor, (GlideExecutor) factory.animationExecutor, (EngineJobListener) factory.engineJobListener, (ResourceListener) factory.resourceListener, (Pools.Pool) factory.pool);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (this.type) {
            case 17:
                return new MergedModelLoader(1, (MergedDataConverter) this.target);
            default:
                return new HttpUrlLoader((MultiHandler) this.target);
        }
    }
}
