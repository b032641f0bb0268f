/*
 * Acts as one adapter serving many unrelated interfaces. kind records which role an instance
 * plays, and value holds the object that role delegates to: an InputStream for byte reads, a
 * ContentInfo or its Builder for the content info methods, or the view, activity, repository,
 * TypeAdapter, encoder config or pattern compiler a callback needs. Each method casts value to its
 * own type, so a method that does not fit the constructed role throws ClassCastException.
 * Constructors set kind and store or build value; only parseJson and toString read kind.
 */
package app.util;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.compat.NodeProviderWithExtraData;
import accessibility.compat.NodeProviderAdapter;
import accessibility.NodeProviderHost;

import app.ui.BaseActivity;
import app.ui.InsetsPaddingListener;
import app.ui.RestartSplashJob;

import callbacks.Listener;

import kotlin.jvm.internal.Intrinsics;

import compat.ActivityLambda;
import compat.InputContentInfoApi25;

import connection.IdleConnectionPool;

import contentinfo.ContentInfoHelpers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import emoji.TextViewEmojiHelper;

import encoding.EncoderConfig;
import encoding.EncoderContext;

import fragment.ApiTarget;
import fragment.FragmentCallback;
import fragment.FragmentEntry;

import http.BodyCharReader;
import http.GuideBinding;
import http.UResponse;

import insets.ApplicationUtil;

import json.JsonTokenReader;

import keyboard.KeyboardController;

import loader.LoadCallback;

import media.ByteReader;
import media.EndOfStreamException;
import compat.InputContentInfoCompatBaseImpl;

import menu.MenuCallback;
import menu.MenuModel;

import navigation.ItemSelectedListener;

import phone.NumberDesc;

import regex.ButtonCallback;

import repository.AppRepository;
import repository.SaveRateTask;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import rest.ResponseConverter;

import scheduler.TaskScheduler;

import source.ByteSource;

import text.CharsetDefaults;

import threads.NamedThreadFactory;

import view.ContentInfoBuilder;
import view.ContentInfoSource;
import view.ContentInfoWrapper;
import view.InsetsControllerApi26;
import view.InsetsControllerApi30;
import view.InsetsControllerLegacy;
import view.InsetsListener;
import view.ViewHelpers;
import view.WindowInsetsWrapper;

import windows.WindowHelpers;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenberix.android.common.api.parse.update.ResultRate;
import com.fenberix.android.privorio.ui.activity.main.MainActivity;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import app.dial.DialConfirmCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WrappedValue
        implements ByteReader, InsetsListener, NodeProviderHost, FragmentCallback, ContentInfoBuilder, ContentInfoSource,
        Listener, LoadCallback, MenuCallback, Callback, ResponseConverter {

    /**
     * Volatile, so a write on one thread is seen by readers on others; nothing in this class
     * assigns it.
     */
    public static volatile WrappedValue instance;
    /**
     * Role tag; parseJson treats 26 apart from all others, and toString treats 7, 8 and 11 apart,
     * every other kind taking the default branches.
     */
    public final int kind;
    /**
     * Not final; the int-only constructor leaves it null for kind 1.
     */
    public Object value;

    public WrappedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Java evaluates the left operand first, so the first byte read is the high byte: bytes 0x12
     * then 0x34 give 0x1234. Either read throws EndOfStreamException at end of stream.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return this.readByteValue() << 8 | this.readByteValue();
    }

    /**
     * Needs value to be a ContentInfo, as set by the ContentInfo constructor (kind 11).
     */
    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void reset() {
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
    }

    /**
     * Dismisses only when the behavior allows this child. It then moves the child one full width
     * sideways, makes it fully transparent and tells the listener, and returns true so the caller
     * knows the view was handled.
     */
    @Override
    public boolean slideOutView(View child) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        if (swipeDismissBehavior.canSwipeDismissView(child)) {
            WeakHashMap animatorMap = ViewHelpers.animatorMap;
            boolean rtl = child.getLayoutDirection() == 1;

            // For example, with width 300 in left-to-right layout, direction 1 moves the child by
            // -300 and direction 0 by +300; right-to-left swaps the two.
            int direction = ViewHelpers.swipeDirection(swipeDismissBehavior);
            // Slide towards the side the swipe direction dismisses to, mirrored for RTL
            child.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -child.getWidth() : child.getWidth());
            child.setAlpha(0.0F);
            // A listener is optional; the slide and fade happen either way.
            if (swipeDismissBehavior.getListener() != null) {
                swipeDismissBehavior.getListener().onDismiss(child);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finishes the platform builder and wraps the result in a kind 11 WrappedValue, so the
     * returned wrapper's accessors read the new ContentInfo.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new WrappedValue(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    /**
     * Only checks that call is non-null, throwing if it is; t is not inspected.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    /**
     * A negative count skips nothing. InputStream.skip may return 0 before the end, so the loop
     * then reads one byte to tell a stall from end of stream. Returns the bytes actually passed,
     * e.g. n=10 on a stream with 6 bytes left returns 6.
     */
    @Override
    public long skipBytes(long n) throws IOException {
        if (n < 0L) {
            return 0L;
        } else {
            long remaining = n;
            while (remaining > 0L) {
                InputStream stream = (InputStream) this.value;
                long skipped = stream.skip(remaining);
                if (skipped > 0L) {
                    remaining -= skipped;
                    continue;
                }
                // -1 marks end of stream: stop and report only what was skipped.
                if (stream.read() == -1) {
                    break;
                }
                remaining -= 1L;
            }

            return n - remaining;
        }
    }

    /**
     * Ignores its argument and launches a RestartSplashJob for the activity held in value in a
     * coroutine on the main dispatcher; the launch returns at once without waiting for the job.
     */
    @Override
    public void onResult(Object o) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new RestartSplashJob((BaseActivity) this.value, null));
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    /**
     * Stores the insets on the bar only when it fits system windows (null otherwise), and
     * relayouts only when they differ from the last stored value, so repeated identical insets
     * cause no layout pass. Drawing is enabled only with a status bar foreground and a positive
     * top inset. The incoming insets are returned unconsumed.
     */
    @Override
    public WindowInsetsWrapper applyWindowInsets(View v, WindowInsetsWrapper insets) {
        CommonCenterAppbar barView = (CommonCenterAppbar) this.value;

        WeakHashMap animatorMap = ViewHelpers.animatorMap;
        WindowInsetsWrapper newInsets = insets;
        if (!barView.getFitsSystemWindows()) {
            newInsets = null;
        }

        if (!Objects.equals(barView.lastInsets, newInsets)) {
            barView.lastInsets = newInsets;
            barView.setWillNotDraw(barView.statusBarForeground == null || barView.getTopInset() <= 0);
            barView.requestLayout();
        }

        return insets;
    }

    @Override
    public void setExtras(Bundle extras) {
        // Needs value to be a ContentInfo.Builder, as set by the ClipData constructor (kind 10).
        ContentInfoHelpers.setExtras((ContentInfo.Builder) this.value, extras);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelpers.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Returns the byte as 0..255 in a short; end of stream throws EndOfStreamException instead of
     * returning -1.
     */
    @Override
    public short readByteValue() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read == -1) {
            throw new EndOfStreamException();
        } else {
            return (short) read;
        }
    }

    /**
     * Handles a bottom navigation selection through the MainActivity captured by the registered
     * listener lambda. It sets the status bar look, finds the tab's index in the activity's icon
     * ids, and shows that tab's fragment with a direction-based animation. Always returns false;
     * with no listener it does nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        ItemSelectedListener listener = ItemSelectedListener.of((BottomNavigationView) this.value);
        if (listener != null) {
            ActivityLambda lambda = (ActivityLambda) listener;
            int sharedState = MainActivity.NONE;
            MainActivity activity = (MainActivity) lambda.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(item, "menuItem");
            // Every item except this one id gets light status bar icons.
            boolean lightStatusBar = item.getItemId() != 2131231099;
            activity.getWindow().setStatusBarColor(0);
            int sdk = Build.VERSION.SDK_INT;
            // API 30 and above draws edge to edge and sets icon lightness through an insets
            // controller; older levels set system UI visibility flags directly.
            if (sdk >= 30) {
                // On API 35 and above a padding listener is also installed on the decor view.
                if (sdk >= 35) {
                    activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsPaddingListener(3));
                }
                WindowHelpers.setDecorFitsSystemWindows(activity.getWindow(), false);
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                KeyboardController keyboardController = new KeyboardController(decorView);
                int controllerSdk = Build.VERSION.SDK_INT;
                ApplicationUtil controller;
                // Picks the controller implementation by API level.
                if (controllerSdk >= 30) {
                    InsetsControllerApi30 api30Controller =
                            new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                    controller = api30Controller;
                    // The API 30 controller also keeps a reference to the window.
                    api30Controller.window = window;
                } else {
                    controller = controllerSdk >= 26 ? new InsetsControllerApi26(window, keyboardController)
                            : new InsetsControllerLegacy(window, keyboardController);
                }
                controller.setLightStatusBars(lightStatusBar);
            } else if (lightStatusBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }

            int itemId = item.getItemId();
            int[] menuItemIds = activity.iconIds;
            Intrinsics.checkNotNullParameter(menuItemIds, "<this>");
            int length = menuItemIds.length;
            int index = 0;
            // Linear search for the item id in iconIds; index becomes -1 when the id is absent.
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (itemId == menuItemIds[index]) {
                    break;
                }
                index++;
            }

            ArrayList fragments = activity.fragments;
            Fragment current = activity.currentFragment;
            Intrinsics.checkNotNullParameter(fragments, "<this>");
            FragmentTransaction transaction;
            // Animate in the direction of the newly selected tab
            if (fragments.indexOf(current) > index) {
                FragmentManager manager = activity.getSupportFragmentManager();
                transaction = manager.beginTransaction();
                transaction.setCustomAnimations(2130772014, 2130772015, 0, 0);
            } else {
                FragmentManager manager = activity.getSupportFragmentManager();
                transaction = manager.beginTransaction();
                transaction.setCustomAnimations(2130772012, 2130772013, 0, 0);
            }

            Fragment selected = (Fragment) fragments.get(index);
            Fragment previous = activity.currentFragment;
            // On the first selection there is no current fragment to hide, so the selected one is
            // only shown.
            if (previous != null) {
                transaction.hide(previous);
                transaction.show(selected);
                transaction.commit();
            } else {
                transaction.show(selected);
                transaction.commit();
            }
            // Recorded so the next selection knows which fragment to hide and which way to
            // animate.
            activity.currentFragment = selected;
            return false;
        }

        return false;
    }

    /**
     * Saves only successful responses with a non-null body, on an IO-dispatcher coroutine so the
     * callback thread is not blocked; all other responses are dropped.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (response.isSuccessful()) {

            ResultRate rate = (ResultRate) response.body();
            if (rate != null) {
                AppRepository appRepository = (AppRepository) this.value;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRateTask(rate, appRepository, null));
            }
        }
    }

    @Override
    public Object parseJson(Object body) throws IOException {
        // Kind 26 delegates to the wrapped converter and turns a null result into an empty
        // Optional; every other kind parses with the wrapped Gson TypeAdapter.
        switch (this.kind) {
            default:
                UResponse resp = (UResponse) body;
                BodyCharReader reader = resp.reader;
                // The character reader is cached on the response, so a later caller reuses it
                // instead of wrapping the source again.
                if (reader == null) {
                    ByteSource source = resp.source();
                    GuideBinding mt = resp.contentType();
                    Charset charset;
                    // Uses the default charset when there is no content type or it names no
                    // charset.
                    if (mt == null || (charset = mt.charset(CharsetDefaults.defaultCharset)) == null) {
                        charset = CharsetDefaults.defaultCharset;
                    }

                    reader = new BodyCharReader(source, charset);
                    resp.reader = reader;
                }

                JsonTokenReader jsonReader = new JsonTokenReader(reader);
                // Strict mode makes malformed JSON fail instead of being tolerated.
                jsonReader.lenient = false;

                Object result;

                try {
                    result = ((com.google.gson.TypeAdapter) this.value).read(jsonReader);
                    // After the value is read, any token code other than 10 counts as leftover
                    // input and fails with JsonIOException.
                    if (jsonReader.peekToken() != 10) {
                        throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
                    }
                } finally {
                    resp.close();
                }
                return result;
            case 26:
                UResponse response = (UResponse) body;
                return Optional.ofNullable(((ResponseConverter) this.value).parseJson(response));
        }
    }

    @Override
    public void setFlags(int flags) {
        // Needs value to be a ContentInfo.Builder, i.e. kind 10.
        ContentInfoHelpers.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public String toString() {
        // Kinds 7 and 8 append the wrapped fragment, kind 11 prints the content info, and other
        // kinds use Object.toString.
        switch (this.kind) {
            case 7:
                return super.toString() + "{fragment=" + (ApiTarget) this.value + "}";
            case 8:
                return super.toString() + "{fragment=" + (FragmentEntry) this.value + "}";
            case 11:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reports no node for any virtual view id.
     */
    public AccessibilityNodeInfoCompat getEmptyItem(int virtualViewId) {
        return null;
    }

    /**
     * Encodes src with a fresh EncoderContext built from the config's encoders and null handling,
     * flushing before reading the buffer. An IOException returns whatever text was written before
     * it.
     */
    public String toJson(Object src) {
        StringWriter writer = new StringWriter();

        try {
            EncoderConfig config = (EncoderConfig) this.value;
            EncoderContext context = new EncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            context.add(src);
            context.finish();
            context.writer.flush();
        } catch (IOException ignored) {
        }

        return writer.toString();
    }

    /**
     * Reports no node for any focus type.
     */
    public AccessibilityNodeInfoCompat getEmptyHeader(int focus) {
        return null;
    }

    /**
     * An empty pattern never matches. Otherwise the pattern is compiled through value, and the
     * result is true only when the whole sequence matches, e.g. \d{3} against "1234" passes
     * lookingAt but fails matches, giving false.
     */
    public boolean matchesPattern(CharSequence sequence, NumberDesc desc) {
        String pattern = desc.pattern;
        if (pattern.length() == 0) {
            return false;
        } else {
            Pattern compiledPattern = ((ButtonCallback) this.value).compile(pattern);

            Matcher matcher = compiledPattern.matcher(sequence);
            return matcher.lookingAt() ? matcher.matches() : false;
        }
    }

    /**
     * Handles no custom action and returns false for every one.
     */
    public boolean performCustomAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * The Gson argument is not stored; only the adapter is kept, under kind 28.
     */
    public WrappedValue(com.google.gson.Gson config, com.google.gson.TypeAdapter typeAdapter) {
        this.kind = 28;
        this.value = typeAdapter;
    }

    /**
     * Builds the default value for a role: kind 1 leaves it null, 6 an idle connection pool on the
     * shared scheduler in minutes, 13 an insertion-ordered set, 14 a node provider chosen by API
     * level, 29 a ButtonCallback, and any other kind an empty HashSet.
     */
    public WrappedValue(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            default:
                this.value = new HashSet();
                break;
            case 6:
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "timeUnit");
                this.value = new IdleConnectionPool(TaskScheduler.shared, unit);
                break;
            case 13:
                this.value = new LinkedHashSet();
                break;
            case 14:
                // API 26 and above gets the provider variant that supports extra data.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new NodeProviderWithExtraData(this);
                } else {
                    this.value = new NodeProviderAdapter(this);
                }
                break;
            case 29:
                this.value = new ButtonCallback(100);
        }
    }

    public WrappedValue(TextView view) {
        this.kind = 24;
        this.value = new TextViewEmojiHelper(view);
    }

    /**
     * Kind 23 uses the same emoji helper type as the TextView constructor, built for the edit
     * text.
     */
    public WrappedValue(EditText editText) {
        this.kind = 23;
        this.value = new TextViewEmojiHelper(editText);
    }

    public WrappedValue(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 19;
        // API 25 and above uses the platform-backed content info; older levels use the base
        // implementation.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentInfoApi25(contentUri, clipDescription, linkUri);
        } else {
            this.value = new InputContentInfoCompatBaseImpl(contentUri, clipDescription, linkUri, 5);
        }
    }

    /**
     * A cached pool: no core threads, idle threads end after 60 seconds, and the SynchronousQueue
     * hands each task straight to a thread, creating one when none is idle.
     */
    public WrappedValue(NamedThreadFactory threadFactory) {
        this.kind = 9;
        SynchronousQueue queue = new SynchronousQueue();
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, queue, threadFactory);
    }

    public WrappedValue(ContentInfo contentInfo) {
        this.kind = 11;
        // Rejects null at construction, so the ContentInfo accessors fail here instead of at first
        // use.
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    public WrappedValue(ClipData clip, int source) {
        this.kind = 10;
        // Kind 10 holds a builder for the clip and source, filled in through setFlags, setExtras
        // and setLinkUri and finished by build.
        this.value = ContentInfoHelpers.newBuilder(clip, source);
    }

}
