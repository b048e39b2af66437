/*
 * Base class for these Robolectric tests. Before each test it starts a local HTTP server on a free
 * port, serving the files under stubs/server/data, points every ApiConfig URL at that server and
 * resets the ad statics. After each test it stops the server. Its helpers run the paused main
 * looper until work from worker threads lands, start activities (including the one another
 * activity just launched), and collect the visible texts of view trees, the latest dialog and the
 * latest toast.
 */
package zhou.yi.names;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import zhou.yi.names.ads.AdConfig;
import zhou.yi.names.entity.ApiConfig;

/** Base of the tests: the stand-in servers on this machine, ads blocked unless a test turns them on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set anew for each test by startServer; tests that need to build URLs themselves read its
     * port.
     */
    protected HttpServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system pick any free port, so the real port is read back from the server
        // in pointAt.
        server = StandInServer.start(0, new File("stubs/server/data"));
        pointAt(server);
        // These are statics, so a test that changes them would leak its values into later tests;
        // resetting them here gives each test the same starting point.
        AdConfig.adsBlocked = true;
        AdConfig.fullScreenCount = 0;
        AdConfig.interstitialCount = 0;
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    protected static void pointAt(HttpServer server) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiConfig.baseUrl = base + "m/";
        ApiConfig.videoUrl = base + "video/";
        ApiConfig.analysisUrl = base + "xzy/";
        ApiConfig.namesUrl = base + "ming/";
    }

    /** Runs the main looper until the condition holds, letting worker threads answer; fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once; idle runs only the tasks already posted to the main looper, and the short sleep
        // gives worker threads time to post more.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        // This advances the paused main looper's clock and runs the tasks that fall due; with 0 it
        // runs only the tasks that are due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and making it visible, so its
        // views are laid out before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // launch; the unchecked cast relies on the caller's T matching the started class.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Walks depth first in child order. Only the visibility of each TextView itself is checked, so
     * a visible TextView inside a hidden group is still collected. EditTexts and Buttons are
     * TextViews, so their text is included too.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This reads from the latest dialog's decor view, so the dialog must already have been
        // shown.
        return texts(dialog.getWindow().getDecorView());
    }

    protected static String toast() {
        // Callers write the expected text first and call equals on it, so their checks also work
        // before any toast has appeared.
        return ShadowToast.getTextOfLatestToast();
    }
}
