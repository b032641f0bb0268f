/*
 * One class implements many unrelated callback interfaces, and for some of them the behaviour
 * depends on the kind number given at construction. It turns hex and UTF-8 strings into byte
 * sequences, chooses a media retriever's data source and writes an animated GIF's raw bytes to a
 * file. It also builds image request managers, supplies a clock, summarises a text preference and
 * constructs collections. Many callbacks are left empty on purpose, and primary and secondary are
 * static fields that can hold shared instances.
 */
package image.gif;

import decode.ByteBufferDataSource;
import decode.RetrieverInitializer;
import decode.DecodeListener;

import animation.AnimatedGif;
import animation.FrameLoader;

import lifecycle.LifecycleSource;
import lifecycle.StateListener;
import lifecycle.ManagerFactory;
import lifecycle.ManagerTreeNode;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import settings.SummaryFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import buffers.ByteBufferFiles;
import bytes.ByteSequence;
import charsets.TextCharsets;
import encoding.ApiTarget;
import encoding.ResourceWriter;
import engine.DecodedResource;
import events.EventHandler;
import hex.HexDigits;
import imaging.ImageRequests;
import pool.BitmapStore;
import spans.MarkedText;
import timing.ClockSource;

public class ImageCodecRegistry implements DecodeListener, RetrieverInitializer, ResourceWriter, LifecycleSource,
        ManagerTreeNode, ClockSource, 
        EventHandler, SummaryFormatter, ManagerFactory, ObjectConstructor {
	public static ImageCodecRegistry primary;
	public static ImageCodecRegistry secondary;
    public final int kind;

    /**
     * Odd lengths are rejected, and an empty string gives an empty sequence. Each pair of
     * characters becomes one byte: the first digit's value is shifted left by 4 and the second is
     * added, so digits 1 and 15 give 16 + 15 = 31. Digits 15 and 15 give 255, which the byte cast
     * stores as -1.
     */
    public static ByteSequence hexToBytes(String input) {
        if (input.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(input).toString());
        } else {
            int size = input.length() / 2;
            byte[] bytes = new byte[size];

            for (int index = 0; index < size; ++index) {
                int hiLen = index * 2;
                bytes[index] = (byte)((HexDigits.decodeDigit(input.charAt(hiLen))
						<< 4) + HexDigits.decodeDigit(input.charAt(hiLen + 1)));
            }

            return new ByteSequence(bytes);
        }
    }

    /**
     * Keeps the original string in the sequence's text field alongside its UTF-8 bytes.
     */
    public static ByteSequence utf8Bytes(String s) {
        byte[] value = s.getBytes(TextCharsets.UTF_8);
        ByteSequence byteString = new ByteSequence(value);
        byteString.text = s;
        return byteString;
    }
    private final void consume(Object obj) {
    }
    public ImageCodecRegistry(int kind) {
        super();
        this.kind = kind;
    }
    /**
     * The view is not used; this constructor always gives kind 7.
     */
    public ImageCodecRegistry(View view) {
        this(7);
    }
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
    @Override
    public void onBoundsObtained() {
    }
    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapStore store) {
    }

    @Override
    public void initRetriever(MediaMetadataRetriever retriever, Object source) {
        // Kind 2 expects a ByteBuffer, and every other kind expects a ParcelFileDescriptor; any
        // other source type throws ClassCastException at the cast.
        switch (this.kind) {
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer)source;
                retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
                break;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)source;
                retriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
        }
    }
    @Override
    public void addListener(StateListener listener) {
        // Starts the listener at once and keeps no reference to it, so removeListener has nothing
        // to undo.
        listener.onStart();
    }
    @Override
    public void removeListener(StateListener listener) {
    }
    @Override public CharSequence provideSummary(Preference preference) {
        // The cast throws if the preference is not an EditTextPreference.
        EditTextPreference editTextPreference = (EditTextPreference)preference;
        // An empty text shows the placeholder summary, any other text shows itself.
        return TextUtils.isEmpty(editTextPreference.getText()) ? 
               editTextPreference.getContext().getString(androidx.preference.R.string.not_set) : editTextPreference.getText();
    }
    @Override public RequestManager build(Glide glide, 
        LifecycleSource lifecycle, ManagerTreeNode treeNode, Context context) {
        return new ImageRequests(glide, lifecycle, treeNode, context);
    }

    @Override
    public boolean encode(Object data, File file, ApiTarget options) {
        // The data must be a DecodedResource holding an AnimatedGif. A read-only view of the
        // decoder's buffer is written, so the original buffer's position and limit stay unchanged.
        AnimatedGif drawable = (AnimatedGif)((DecodedResource)data).get();
        boolean encoded;
        try {
            ByteBufferFiles.toFile(
                    ((FrameLoader)drawable.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException exception) {
            // Level 5 is Log.WARN; the failure is logged only when that tag allows it, and false
            // is returned in either case.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", exception);
            }

            encoded = false;
        }

        return encoded;
    }
    @Override
    public void accept(Object value) {
        // Any accepted value ends the current process; the value itself is ignored.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    @Override
    public int getEncodeStrategy(ApiTarget options) {
        // The same strategy value is returned whatever the options are.
        return 1;
    }
    public float getFactor(float p1, float p2) {
        return 1.0F;
    }
    @Override
    public void release() {
    }
    @Override
	public Object construct() {
        // Kinds 25 to 28 choose a sorted set, a deque, a concurrent sorted map or a sorted map;
        // every other kind, including 2 and 7, gives a LinkedTreeMap.
        switch (kind) {
            case 25: return new TreeSet();
            case 26: return new ArrayDeque();
            case 27: return new ConcurrentSkipListMap();
            case 28: return new TreeMap();
            default: return new LinkedTreeMap(true);
        }
	}
    public boolean isMarkedText(CharSequence c) {
        return c instanceof MarkedText;
    }
}
