/*
 * Checks how the ad layer behaves on the launcher, the main entries and a content screen, using
 * config served over local HTTP. Each test starts with a fresh default EventBus and no current ad
 * class, then sets AdConfig fields directly to fix slot ids, frequencies and counters. Three
 * launcher cases are covered: a config that turns ads on and shows a splash, a config whose
 * default channel value blocks ads, and an empty or failing server. The other tests check that the
 * interstitial and full-screen ads appear only on the configured counter and that a blocked state
 * shows nothing.
 */
package zhou.yi.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import zhou.yi.names.activty.JieqiActivity;
import zhou.yi.names.activty.LauncherActivity;
import zhou.yi.names.activty.QimingJiangjiuActivity;
import zhou.yi.names.ads.AdActivity;
import zhou.yi.names.ads.AdConfig;
import zhou.yi.names.ads.AdDialogCloseEvent;
import zhou.yi.names.ads.AdSdkInitializer;
import zhou.yi.names.ads.DislikeDialog;
import zhou.yi.names.ads.FullScreenAdManager;

public class AdsTest extends AppTest {
    /** Counts the dialog-close events that a screen waiting on an interstitial receives. */
    public static class DialogCloses {
        /**
         * Goes up once for each AdDialogCloseEvent posted while this object is registered.
         */
        int count;

        @Subscribe
        public void adDialogClose(AdDialogCloseEvent event) {
            count++;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void freshBus() throws Exception {
        // screens of earlier tests stay registered on the default bus and would take the close event first
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field set to null, the next EventBus.getDefault() builds a new bus with
        // no subscribers.
        bus.set(null, null);
        // Cleared as well so that no test starts with a value left by another test.
        AdActivity.currentAdClassName = null;
    }

    /**
     * Initializes the ad SDK and waits for success. It then releases anything the full-screen
     * manager holds from earlier, sets the three slot ids, enables ads without blocking and sets
     * both frequencies to 3, the setup the counter tests below rely on.
     */
    private static void adsOn() {
        AdSdkInitializer.init(new TTAdSdk.InitCallback() {
            public void success() {
            }

            public void fail(int code, String message) {
            }
        });
        waitFor(TTAdSdk::isInitSuccess);
        FullScreenAdManager.getInstance().release();
        AdConfig.setFullScreenSlotId("946001");
        AdConfig.setInterstitialSlotId("946002");
        AdConfig.setBannerSlotId("946003");
        AdConfig.adsEnabled = true;
        AdConfig.adsBlocked = false;
        AdConfig.fullScreenFrequency = 3;
        AdConfig.interstitialFrequency = 3;
    }

    /**
     * Depth-first search for the first TextView, Buttons included, whose text equals the given
     * text exactly; returns null when none matches.
     */
    private static View view(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertStarted(Class<?> type, Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be asserted only once.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes the JSON as config.json in a new temporary folder, which serveConfig can then serve.
     */
    private File config(String json) throws Exception {
        File dir = tmp.newFolder();
        Files.writeString(dir.toPath().resolve("config.json"), json);
        return dir;
    }

    private void serveConfig(File dir) {
        // Stops the running server and starts a new one over dir on a free port (0), then hands it
        // to pointAt.
        server.stop(0);
        server = StandInServer.start(0, dir);
        pointAt(server);
    }

    /**
     * Shared ending for launcher cases that skip the splash. Once configured holds, the launcher
     * must still be running. After 1000 ms it must have finished into MainActivity with nothing
     * added to the splash container.
     */
    private static void straightToMain(BooleanSupplier configured) {
        LauncherActivity launcher = start(LauncherActivity.class, intent(LauncherActivity.class));
        waitFor(configured);
        assertFalse(launcher.isFinishing());
        idleFor(1000);
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
        assertTrue(launcher.isFinishing());
        assertStarted(MainActivity.class, launcher);
    }

    @Test
    public void knownKeySetsTheConfigAndTheSplashEndsInMain() {
        // Clears every id and sets frequencies and blocking to values the served config must
        // replace, so each assertion below shows a value that came from the server.
        AdConfig.setAppId(null);
        AdConfig.setVideoSlotId(null);
        AdConfig.setFullScreenSlotId(null);
        AdConfig.setInterstitialSlotId(null);
        AdConfig.setBannerSlotId(null);
        AdConfig.fullScreenFrequency = 1;
        AdConfig.interstitialFrequency = 1;
        AdConfig.adsBlocked = true;
        LauncherActivity launcher = start(LauncherActivity.class, intent(LauncherActivity.class));
        // The video slot id taking its served value is the sign that the reply has been applied.
        waitFor(() -> "887001".equals(AdConfig.getVideoSlotId()));
        assertEquals(List.of("5001", "946001", "946002", "946003"), Arrays.asList(AdConfig.getAppId(),
                AdConfig.getFullScreenSlotId(), AdConfig.getInterstitialSlotId(), AdConfig.getBannerSlotId()));
        assertFalse(AdConfig.adsBlocked);
        assertEquals(3, AdConfig.fullScreenFrequency);
        assertEquals(3, AdConfig.interstitialFrequency);

        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        assertEquals(0, splash.getChildCount());
        // The splash shows only after another second; until then the container is empty.
        idleFor(1000);
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals(List.of("广告"), texts(splash));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Three more seconds let the splash run out and the launcher go on to MainActivity.
        idleFor(3000);
        assertTrue(launcher.isFinishing());
        assertStarted(MainActivity.class, launcher);
    }

    @Test
    public void adsBlockedByTheChannelValueGoStraightToMain() throws Exception {
        String stored = Files.readString(Path.of("stubs/server/data/config.json"));
        // Serves the stored config with the value under the "default" key changed from "1.0" to
        // "1.1"; group 1 keeps the key and its spacing. The launcher is expected to set adsBlocked
        // from that value.
        serveConfig(config(stored.replaceAll("(\"default\"\\s*:\\s*)\"1.0\"", "$1\"1.1\"")));
        AdConfig.adsBlocked = false;
        AdConfig.setVideoSlotId(null);
        straightToMain(() -> "887001".equals(AdConfig.getVideoSlotId()));
        assertTrue(AdConfig.adsBlocked);
    }

    @Test
    public void unknownKeyOrFailingServerStillReachMain() throws Exception {
        // An empty object carries no config for the app, yet the launcher must still end in
        // MainActivity with adsBlocked set.
        serveConfig(config("{}"));
        AdConfig.adsBlocked = false;
        AdConfig.setVideoSlotId("887001");
        straightToMain(() -> AdConfig.adsBlocked);

        AtomicInteger tries = new AtomicInteger();
        server.stop(0);
        // Every request now gets a 500 with no body.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            tries.incrementAndGet();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        pointAt(server);
        AdConfig.adsBlocked = false;
        AdConfig.setVideoSlotId(null);
        straightToMain(() -> AdConfig.adsBlocked);
        // Exactly three requests are expected before the launcher gives up.
        assertEquals(3, tries.get());
    }

    @Test
    public void interstitialOnItsCounterAndBannerWithDislike() {
        adsOn();
        // With the counter at 0, the first screen shows the interstitial as a dialog, plus a
        // banner with the texts 广告 and ×.
        AdConfig.interstitialCount = 0;
        Activity first = start(QimingJiangjiuActivity.class, intent(QimingJiangjiuActivity.class));
        idleFor(1);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        ViewGroup banner = first.findViewById(R.id.bannerView);
        assertEquals(List.of("广告", "×"), texts(banner));

        // Tapping × opens the dislike dialog with three reasons; picking the third (position 2)
        // closes the dialog and removes the banner.
        view(banner, "×").performClick();
        DislikeDialog dislike = (DislikeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dislike.isShowing());
        ListView reasons = dislike.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < reasons.getAdapter().getCount(); i++) {
            names.add(((FilterWord) reasons.getAdapter().getItem(i)).getName());
        }
        assertEquals(List.of("不感兴趣", "内容重复", "内容不真实"), names);
        reasons.performItemClick(null, 2, 2);
        assertFalse(dislike.isShowing());
        assertEquals(0, banner.getChildCount());
        // The subscriber is registered only now, so the one close it counts is the interstitial
        // ending within 3 seconds.
        DialogCloses closes = new DialogCloses();
        EventBus.getDefault().register(closes);
        idleFor(3000);
        assertFalse(video.isShowing());
        assertEquals(1, closes.count);

        // Requests 2 to 4 show no dialog and request 5 does. ShadowDialog.reset keeps
        // getLatestDialog null unless that round showed one. Every round still posts a close
        // event, so the count reaches 5.
        for (int request = 2; request <= 5; request++) {
            ShadowDialog.reset();
            start(QimingJiangjiuActivity.class, intent(QimingJiangjiuActivity.class));
            idleFor(1);
            assertEquals("request " + request, request == 5, ShadowDialog.getLatestDialog() != null);
            idleFor(3000);
        }
        assertEquals(5, closes.count);

        // a failed load ends the wait too
        AdConfig.setInterstitialSlotId("");
        // The counter is back at 0, but the empty slot id makes the load fail, and the close event
        // arrives after only 1 ms of idling.
        AdConfig.interstitialCount = 0;
        start(QimingJiangjiuActivity.class, intent(QimingJiangjiuActivity.class));
        idleFor(1);
        assertEquals(6, closes.count);
    }

    @Test
    public void fragmentEntryOpensWhenTheVideoClosesOrAtOnceOffCounter() {
        // The first entry tap shows the full-screen video and holds the screen back until the
        // video closes. The second tap, off the counter, starts JieqiActivity at once with no
        // dialog. Each tap raises fullScreenCount, which ends at 2.
        adsOn();
        AdConfig.fullScreenCount = 0;
        Activity main = start(MainActivity.class, intent(MainActivity.class));
        View entries = main.findViewById(R.id.entries);
        view(entries, "起名讲究").performClick();
        idleFor(1);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        idleFor(3000);
        assertFalse(video.isShowing());
        assertStarted(QimingJiangjiuActivity.class, main);

        ShadowDialog.reset();
        view(entries, "二十四节气").performClick();
        assertStarted(JieqiActivity.class, main);
        idleFor(1);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, AdConfig.fullScreenCount);
    }

    @Test
    public void blockedAdsShowNothingAndGoOnAtOnce() throws Exception {
        adsOn();
        // Blocking set after adsOn means an entry opens at once. No dialog appears, the Jieqi
        // banner container stays empty and neither counter moves from 0.
        AdConfig.adsBlocked = true;
        Activity main = start(MainActivity.class, intent(MainActivity.class));
        view(main.findViewById(R.id.entries), "二十四节气").performClick();
        Activity jieqi = next(main);
        idleFor(3000);
        assertTrue(jieqi instanceof JieqiActivity);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) jieqi.findViewById(ViewIds.bannerContainer)).getChildCount());
        assertEquals(0, AdConfig.fullScreenCount);
        assertEquals(0, AdConfig.interstitialCount);
    }
}
