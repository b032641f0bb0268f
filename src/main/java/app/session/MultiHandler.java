/*
 * Packs many small callbacks into one class. Each instance holds an int type and a target object,
 * and each method casts target to the class it needs, so an instance only works for the methods
 * that match its target. The type picks the default target in the one-argument constructor and a
 * branch in then(Task), create() and build(); the other methods ignore it. The session methods
 * share preference state: checkForeground and updateSessionTime set a new-session flag, and
 * startNewSession clears it.
 */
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

import androidx.core.util.Pools;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;

import com.google.android.gms.internal.measurement.ClientTask;
import com.google.android.gms.internal.measurement.EventHandlerProxy;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.PhenotypeFlagHolder;
import com.google.android.gms.internal.measurement.PhenotypeFlags;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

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

import app.measurement.AppContext;
import app.measurement.Diagnostics;
import app.measurement.ErrorReporter;
import app.measurement.EventLogger;
import app.measurement.LogChannel;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementPreferences;
import app.measurement.SessionComponent;
import app.measurement.ValueComponent;

import coordinator.CoordinatorLayout;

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

public final class MultiHandler implements Continuation, FactoryPools.Factory, SuccessContinuation, OnApplyWindowInsetsListener, ErrorReporter, LoaderFactory, Encoder, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Fixed at construction. It picks the default target and the branch taken by the methods that
     * switch on it.
     */
    public final int type;
    /**
     * The object the chosen behavior acts on. If it does not match the method called, the cast at
     * the top of that method throws ClassCastException.
     */
    public final Object target;

    /**
     * Builds a default target from the type. Type 18 gets a model cache built with 500, type 20
     * nests a type-18 handler, type 21 gets a latch counting from one, and any other type gets a
     * data converter built with 7.
     */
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

    /**
     * Pairs a caller-supplied target with the type. The type only matters to then(Task), create()
     * and build().
     */
    public MultiHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Logs an _err event with origin auto only when appId is null or empty. Any non-empty id
     * throws, so only callers without an app id can use this path.
     */
    @Override
    public void reportError(String appId, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            ((EventLogger) target).logEvent("auto", "_err", bundle);
            return;
        }
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Cancel, failure and success each release the same one-count latch, so a thread waiting on it
     * wakes once the task settles by any route. The outcome itself is not recorded here.
     */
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

    /**
     * Holds the controller's monitor for the whole call, so a second crashing thread waits until
     * the first one has been handled.
     */
    public void handleUncaughtException(SettingsController settingsProvider, Thread thread, Throwable throwable) {
        CrashlyticsController controller = (CrashlyticsController) target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The crash time is taken here, before the queued work runs.
            Date date = new Date();
            // The handling runs on the controller's background worker, and this thread blocks
            // until it finishes, even on the main thread. A failure while waiting is logged, not
            // rethrown.
            Task task = controller.backgroundWorker.submitTask(new CrashlyticsController.HandleUncaughtExceptionCallable(controller, date, throwable, thread, settingsProvider));
            try {
                Utils.awaitEvenIfOnMainThread(task);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    /**
     * Registers each listener at most once. A duplicate is logged as a warning and ignored, and
     * nothing is sent to the service.
     */
    public void registerEventListener(AppMeasurementSdk.OnEventListener listener) {
        MeasurementClient measurement = (MeasurementClient) target;
        measurement.getClass();
        ArrayList listeners = measurement.eventListeners;
        EventHandlerProxy wrapper;
        // The list lock covers only the duplicate check and the insert. The remote registration
        // below runs outside it.
        synchronized (listeners) {
            for (int i = 0; i < measurement.eventListeners.size(); i++) {
                // Duplicates are found by equals against the first element of each stored pair,
                // which is the caller's listener, not its wrapper.
                if (listener.equals(((Pair) measurement.eventListeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            // Each listener gets its own proxy wrapper, and the wrapper is what gets registered.
            // The pair keeps the listener and wrapper together.
            wrapper = new EventHandlerProxy(listener);
            measurement.eventListeners.add(new Pair(listener, wrapper));
        }
        // With a bound service, registration is tried at once on the calling thread, and the
        // method returns on success.
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.queueTask(new ClientTask(measurement, wrapper, 2));
    }

    /**
     * Must run on the worker thread. It acts only when the session has timed out at the current
     * wall-clock time.
     */
    public void checkForeground() {
        SessionComponent component = (SessionComponent) target;
        component.checkOnWorkerThread();
        AppContext appContext = (AppContext) component.appContext;
        MeasurementPreferences prefs = appContext.preferences;
        AppContext.checkComponent(prefs);
        appContext.clock.getClass();
        if (prefs.hasSessionTimedOut(System.currentTimeMillis())) {
            MeasurementPreferences prefs2 = appContext.preferences;
            AppContext.checkComponent(prefs2);
            // The flag is set before the foreground test. If the process is not foreground, the
            // flag stays set and a later updateSessionTime starts the session.
            prefs2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills the info for this process. Only IMPORTANCE_FOREGROUND counts, so any lower
            // importance leaves the session unstarted for now.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Diagnostics diagnostics = appContext.diagnostics;
                AppContext.checkComponent(diagnostics);
                diagnostics.level4.log("Detected application was in foreground");
                appContext.clock.getClass();
                // Passes inBackground as false, because the process was just found to be in the
                // foreground.
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Routes a message to a diagnostics channel by level. Levels 1 and 4 map directly, and 3 and
     * any unknown level go to level3. For levels 2 and 5, useAlternate wins over useSecondary, and
     * with neither flag set the plain channel is used.
     */
    public void logEvent(int logLevel, String msg, List args, boolean useAlternate, boolean useSecondary) {
        LogChannel channel;
        // The target must be a ValueComponent. Its appContext supplies the diagnostics, which are
        // checked before each channel is read.
        MeasurementComponent component = (ValueComponent) target;
        switch (logLevel) {
            case 1: {
                Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                AppContext.checkComponent(diagnostics);
                channel = diagnostics.level1;
                break;
            }
            case 2:
                if (!useAlternate) {
                    if (!useSecondary) {
                        Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                        AppContext.checkComponent(diagnostics);
                        channel = diagnostics.level2;
                        break;
                    } else {
                        Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                        AppContext.checkComponent(diagnostics);
                        channel = diagnostics.level2Secondary;
                        break;
                    }
                } else {
                    Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                    AppContext.checkComponent(diagnostics);
                    channel = diagnostics.level2Alternate;
                    break;
                }
            case 3:
            default: {
                Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                AppContext.checkComponent(diagnostics);
                channel = diagnostics.level3;
                break;
            }
            case 4: {
                Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                AppContext.checkComponent(diagnostics);
                channel = diagnostics.level4;
                break;
            }
            case 5:
                if (!useAlternate) {
                    if (!useSecondary) {
                        Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                        AppContext.checkComponent(diagnostics);
                        channel = diagnostics.level5;
                        break;
                    } else {
                        Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                        AppContext.checkComponent(diagnostics);
                        channel = diagnostics.level5Secondary;
                        break;
                    }
                } else {
                    Diagnostics diagnostics = ((AppContext) component.appContext).diagnostics;
                    AppContext.checkComponent(diagnostics);
                    channel = diagnostics.level5Alternate;
                    break;
                }
        }
        // The argument count picks the log overload. One argument logs (arg0, msg), two log (arg0,
        // arg1, msg), and three log msg first and then all three. Zero or more than three log only
        // msg and drop every argument. For example, args [a, b] gives channel.log(a, b, msg).
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(msg);
                    return;
                } else {
                    channel.log(msg, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            channel.log(args.get(0), args.get(1), msg);
            return;
        }
        channel.log(args.get(0), msg);
    }

    /**
     * Copies the InputStream into the file through a byte buffer borrowed from the array pool. It
     * returns true at end of stream. Any IOException is logged only at debug level and gives
     * false.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        OutputStream outputStream = null;
        InputStream inputStream = (InputStream) data;
        ArrayPool byteArrayPool = (ArrayPool) target;
        // The buffer is asked for at the pool's standard buffer size. Each read fills at most the
        // buffer's length.
        byte[] buffer = (byte[]) byteArrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                // A read of -1 marks end of stream. Any other count writes exactly that many bytes
                // from the start of the buffer.
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.close();
                    return true;
                }
            }
        } catch (IOException error) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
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
            // The buffer goes back to the pool in finally, so it is returned on success and on
            // failure alike.
            byteArrayPool.put(buffer);
        }
    }

    /**
     * Must run on the worker thread after initialization. The timeout check runs before
     * lastSessionTime is set to nowMs.
     */
    public void updateSessionTime(boolean inBackground, long nowMs) {
        SessionComponent component = (SessionComponent) this.target;
        component.checkOnWorkerThread();
        component.checkInitialized();
        AppContext appContext = (AppContext) component.appContext;
        MeasurementPreferences prefs = appContext.preferences;
        AppContext.checkComponent(prefs);
        if (prefs.hasSessionTimedOut(nowMs)) {
            MeasurementPreferences prefs2 = appContext.preferences;
            AppContext.checkComponent(prefs2);
            prefs2.startNewSession.set(true);
        }
        MeasurementPreferences prefs3 = appContext.preferences;
        AppContext.checkComponent(prefs3);
        prefs3.lastSessionTime.set(nowMs);
        MeasurementPreferences prefs4 = appContext.preferences;
        AppContext.checkComponent(prefs4);
        // A new session starts whenever the flag is set, whether it was set just now or left set
        // by an earlier call such as checkForeground.
        if (prefs4.startNewSession.get()) {
            startNewSession(inBackground, nowMs);
        }
    }

    /**
     * Acts only when the insets differ from the ones stored on the layout. Equal insets are
     * returned without any relayout.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            // A positive top system inset turns on status-bar background drawing. The view skips
            // drawing only when there is neither that inset nor a background.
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
            // Layout is requested after the new insets are stored.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received, not consumed.
        return insets;
    }

    /**
     * Does nothing when measurement is disabled. Otherwise it records nowMs, sets the _sid user
     * property and logs an _s event keyed by nowMs in whole seconds.
     */
    public void startNewSession(boolean inBackground, long nowMs) {
        SessionComponent component = (SessionComponent) this.target;
        component.checkOnWorkerThread();
        AppContext appContext = (AppContext) component.appContext;
        if (!appContext.isEnabled()) {
            return;
        }
        MeasurementPreferences prefs = appContext.preferences;
        AppContext.checkComponent(prefs);
        prefs.lastSessionTime.set(nowMs);
        appContext.clock.getClass();
        // Elapsed realtime is used only in the diagnostic line. The stored times come from the
        // nowMs passed in.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Diagnostics diagnostics = appContext.diagnostics;
        AppContext.checkComponent(diagnostics);
        Long elapsed = elapsedRealtime;
        diagnostics.level4.log(elapsed, "Session started, time");
        // Integer division drops the milliseconds, so nowMs 12,345,678 gives a session id of
        // 12,345.
        long sessionSeconds = nowMs / 1000L;
        Long sessionValue = sessionSeconds;
        EventLogger events = appContext.eventLogger;
        AppContext.checkComponent(events);
        events.setUserProperty(nowMs, sessionValue, "auto", "_sid");
        MeasurementPreferences prefs2 = appContext.preferences;
        AppContext.checkComponent(prefs2);
        // Clearing the flag keeps updateSessionTime from starting another session until a timeout
        // sets it again.
        prefs2.startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionSeconds);
        // _aib is added only when the config flag is enabled and the caller says the session began
        // in the background.
        if (appContext.config.isEnabled(null, MeasurementFlags.logAppInBackground) && inBackground) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger events2 = appContext.eventLogger;
        AppContext.checkComponent(events2);
        events2.logEvent(nowMs, bundle, "auto", "_s");
        ((PhenotypeFlags) PhenotypeFlagHolder.INSTANCE.supplier.get()).getClass();
        // When the referrer flag is on and a first-open referrer is stored, a separate _ssr event
        // carries it as _ffr. A null or empty referrer sends nothing.
        if (appContext.config.isEnabled(null, MeasurementFlags.logSessionReferrer)) {
            MeasurementPreferences prefs3 = appContext.preferences;
            AppContext.checkComponent(prefs3);
            String referrer = prefs3.firstOpenReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                EventLogger events3 = appContext.eventLogger;
                AppContext.checkComponent(events3);
                events3.logEvent(nowMs, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Gets the AppContext instance for the Service target, passing null for the other two
     * arguments. It returns that instance's diagnostics after the component check.
     */
    public Diagnostics getLogger() {
        Diagnostics diagnostics = AppContext.getInstance((Service) this.target, null, null).diagnostics;
        AppContext.checkComponent(diagnostics);
        return diagnostics;
    }

    /**
     * Copies a finished task's outcome onto a completion source.
     */
    @Override
    public Object then(Task result) {
        switch (this.type) {
            // Type 2 calls setResult and setException on the target directly, and these throw if
            // the source is already complete.
            case 2:
                boolean isSuccessful = result.isSuccessful();
                TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                if (isSuccessful) {
                    completionSource.setResult(result.getResult());
                    return null;
                }
                completionSource.setException(result.getException());
                return null;
            // Every other type reaches the source through a holder and uses the try variants, so a
            // second completion is ignored instead of throwing.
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

    /**
     * Ignores its argument. It runs a blocking settings request, and if that yields JSON it parses
     * the result, caches it to a file, saves the instance id and publishes the settings.
     */
    @Override
    public Task then(Object appSettingsData) throws JSONException {
        SettingsController settingsController = (SettingsController) this.target;
        SettingsRequest request = (SettingsRequest) settingsController.settingsRequest;
        DefaultSettingsSpiCall client = (DefaultSettingsSpiCall) settingsController.settingsSpiCall;
        String url = client.url;
        JSONObject settingsJson = null;
        try {
            // Query parameters and extra headers both come from the settings request. The request
            // is fully built before execute runs.
            HashMap queryParams = DefaultSettingsSpiCall.getQueryParamsFor(request);
            HttpGetRequest httpRequest = new HttpGetRequest(url, queryParams);
            ((HashMap) httpRequest.headers).put("User-Agent", "Crashlytics Android SDK/18.1.0");
            ((HashMap) httpRequest.headers).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "DEVELOPER_TOKEN_PLACEHOLDER");
            DefaultSettingsSpiCall.applyHeadersTo(httpRequest, request);
            String requestMessage = "Requesting settings from " + url;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            // An IOException leaves settingsJson null, and so does a null result from
            // handleResponse. In either case the caching and publishing block below is skipped.
            settingsJson = client.handleResponse(httpRequest.execute());
        } catch (IOException exception) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", exception);
        }
        if (settingsJson != null) {
            MultiHandler jsonParser = (MultiHandler) settingsController.settingsJsonParser;
            jsonParser.getClass();
            // The parser is chosen by the settings format version
            SettingsData settings = (settingsJson.getInt("settings_version") != 3 ? new DefaultSettingsJsonTransform() : new SettingsV3JsonTransform(13)).buildFromJson((CurrentTimeProvider) jsonParser.target, settingsJson);
            long expiresAt = settings.expiresAtMillis;
            CachedSettingsIo cachedSettingsIo = (CachedSettingsIo) settingsController.cachedSettingsIo;
            cachedSettingsIo.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                // expires_at is written into the JSON before saving, so the cached copy keeps the
                // computed expiry. A failure while writing is only logged, and the in-memory
                // settings are still applied below.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter(cachedSettingsIo.getSettingsFile());
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", exception);
            } finally {
                CommonUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
            }
            SettingsController.logSettings(settingsJson, "Loaded settings: ");
            String instanceId = request.instanceId;
            // Saves the instance id that produced these settings in private preferences under
            // existing_instance_identifier.
            SharedPreferences.Editor edit = ((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            edit.putString("existing_instance_identifier", instanceId);
            edit.apply();
            ((AtomicReference) settingsController.settings).set(settings);
            // The pending source must not already be complete, since setResult on a finished
            // source throws. It is completed first so its waiters get these settings, then
            // replaced with an already-completed source so later readers get the data at once.
            AtomicReference pendingSettings = (AtomicReference) settingsController.settingsTask;
            ((TaskCompletionSource) pendingSettings.get()).setResult(settings.appSettingsData);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            completionSource.setResult(settings.appSettingsData);
            pendingSettings.set(completionSource);
        }
        // When no exception escapes, the returned task is already complete with null. The new
        // settings are reached through the settings reference and task instead.
        return Tasks.forResult(null);
    }

    /**
     * Pool factory. Type 5 builds a decode job from the target's disk cache provider and pool. Any
     * other type builds an engine job from the target's four executors, two listeners and pool.
     */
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

    /**
     * Type 17 returns a merged loader built with 1 around the target converter. Any other type
     * expects another MultiHandler as target. For example, MultiHandler(20) holds a type-18
     * handler whose target is the cache built with 500, and build passes that handler to the URL
     * loader.
     */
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
