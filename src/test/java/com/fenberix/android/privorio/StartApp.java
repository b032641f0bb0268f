/*
 * launch builds each screen through Robolectric from an intent's component class name. next pumps
 * the main looper until that screen starts another activity, so start keeps replacing the current
 * screen until no further screen follows. The last screen's decor view is then walked for shown
 * text views and drawn into a bitmap by screenshot, which first lays out a view that has no size
 * at display size. The server property is cleared and the server stopped in a finally block, so a
 * failed step still shuts it down.
 */
package com.fenberix.android.privorio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberix.android.privorio.server.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the app from the launcher activity the manifest names, with
 * the server stand-in running, follows the screens it opens by itself, then reports the screen it
 * reached (title and visible texts) and writes a screenshot to target/start-screen.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ServerStandIn server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Resolved from the manifest's launcher entry for this package.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = launch(intent);
            // Ends when next returns null, that is, when a screen opens nothing within its wait.
            for (Intent next = next(screen); next != null; next = next(screen)) {
                screen = launch(next);
            }
            List<String> texts = new ArrayList<>();
            visibleTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("Started " + intent.getComponent().getClassName() + " (launcher), reached "
                    + screen.getClass().getName() + "\n  title: " + screen.getTitle() + "\n  texts: " + texts);
            File png = new File("target/start-screen.png");
            screenshot(screen, png);
            System.out.println("  screenshot: " + png.getAbsolutePath());
            // A non-empty file shows the PNG was written.
            assertTrue(png.length() > 0);
        } finally {
            System.clearProperty("privorio.server");
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity opens by itself within two seconds, if any. */
    private static Intent next(Activity activity) throws InterruptedException {
        // At most 40 rounds, each advancing the main looper's clock by 50 ms (2 s in total) and
        // sleeping 10 ms of real time so background threads can post their work.
        for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent without a component cannot be launched by class name, so it counts as no next
        // screen.
        return next == null || next.getComponent() == null ? null : next;
    }

    private static void visibleTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so only labels with content are reported.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(Activity screen, File png) throws Exception {
        View decor = screen.getWindow().getDecorView();
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        // A decor view that was never laid out has zero size, and a zero-sized bitmap cannot be
        // created.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        // ARGB_8888 keeps full colour and alpha at 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target and any missing parent directories before the stream opens the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
