/*
 * Starts LauncherActivity against a MockWebServer that answers the config request with a JSON
 * envelope of code, msg, closeAd, vacation and obj, then reads the resulting AdConfig statics. The
 * cases fix how closeAd, status, the huawei entry, vacation and the meizu, baidu and wandoujia
 * entries combine. They also show that a failed request is retried twice and that the last good
 * reply is reused when the server is gone. A launcher brought to front finishes without sending a
 * request.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.valberex.wallpaper.activty.LauncherActivity;
import com.valberex.wallpaper.ad.AdConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash screen's remote config: how each reply sets the ad settings, retries and the cache. */
@RunWith(RobolectricTestRunner.class)
public class LauncherConfigTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Captured before any test changes it so tearDown can restore it;
     * defaultKeyRequestHasItsOwnVacationOneIntervals sets it to "1".
     */
    private final String buildKey = AdConfig.configKey;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds();
        server.start();
        // The /m/ suffix becomes the request path prefix, which the first test checks as
        // /m/api/queryConfigByKey.
        System.setProperty("wallpaper.apiBaseUrl", server.url("/m/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("wallpaper.apiBaseUrl");
        AdConfig.configKey = buildKey;
    }

    @Test
    public void adsOffOpensMainAfterOneSecond() throws Exception {
        long start = SystemClock.uptimeMillis();
        LauncherActivity launcher = launch(reply(200, 1, 0, "{\"status\":\"1\",\"huawei\":\"1.0\"}"));
        assertTrue(AdConfig.adDisabled);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // With ads off, the main screen opens no sooner than 1000 ms of uptime after the launch
        // began.
        assertTrue(SystemClock.uptimeMillis() - start >= 1000);
        assertEquals("/m/api/queryConfigByKey", server.takeRequest().getPath());
    }

    @Test
    public void adsOnShowsTheSplashUntilItsCountdownEnds() throws Exception {
        LauncherActivity launcher = launch(reply(200, 0, 0, "{\"status\":\"1\",\"huawei\":\"1.0\"}"));
        // The body is form-style: key= followed by this build's configKey.
        assertEquals("key=" + buildKey, server.takeRequest().getBody().readUtf8());
        assertFalse(AdConfig.adDisabled);
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        // With ads on, one splash view is added first; when its countdown ends, the next activity
        // starts and the launcher finishes.
        assertEquals(1, splash.getChildCount());
        runUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void statusZeroWithTheChannelsEntryTurnsAdsOffAndForcesVacationZero() {
        launch(reply(200, 0, 2, "{\"status\":\"0\",\"huawei\":\"1.1\"}"));
        // Status "0" together with the huawei entry turns ads off and overrides the reply's
        // vacation 2 with 0, leaving the default intervals 10 and 8.
        assertSettings(true, 0, 10, 8);
    }

    @Test
    public void huaweiFollowsCloseAdUnlessItIsMinusOne() {
        // closeAd 1 turns ads off whatever huawei says; with closeAd -1 the huawei entry decides,
        // "1.1" off and "1.0" on; closeAd 0 with "1.1" leaves them on.
        launch(reply(200, 1, 0, "{\"huawei\":\"1.0\"}"));
        assertTrue(AdConfig.adDisabled);
        launch(reply(200, -1, 0, "{\"huawei\":\"1.1\"}"));
        assertTrue(AdConfig.adDisabled);
        launch(reply(200, -1, 0, "{\"huawei\":\"1.0\"}"));
        assertFalse(AdConfig.adDisabled);
        launch(reply(200, 0, 0, "{\"huawei\":\"1.1\"}"));
        assertFalse(AdConfig.adDisabled);
    }

    @Test
    public void vacationPicksTheIntervals() {
        // Each row is vacation, primary and secondary: 0 keeps 10 and 8, 1 sets 3 and 3, and 2
        // sets 1 and 1. A vacation outside 0 to 2, such as 7, keeps whatever intervals were
        // already set, here 5 and 6.
        int[][] expected = {{0, 10, 8}, {1, 3, 3}, {2, 1, 1}};
        for (int[] e : expected) {
            launch(reply(200, 0, e[0], "{\"status\":\"1\"}"));
            assertSettings(false, e[0], e[1], e[2]);
        }
        AdConfig.primaryAdInterval = 5;
        AdConfig.secondaryAdInterval = 6;
        launch(reply(200, 0, 7, "{\"status\":\"1\"}"));
        assertSettings(false, 7, 5, 6);
    }

    @Test
    public void meizuBaiduAndWandoujiaEntriesOverride() {
        // meizu sets the primary interval and baidu the secondary when they parse as integers,
        // giving 5 and 4; "five" and an empty string leave 10 and 8.
        launch(reply(200, 0, 0, "{\"meizu\":\"5\",\"baidu\":\"4\"}"));
        assertSettings(false, 0, 5, 4);
        launch(reply(200, 0, 0, "{\"meizu\":\"five\",\"baidu\":\"\"}"));
        assertSettings(false, 0, 10, 8);
        // wandoujia acts as a vacation value and wins over meizu: "2" gives vacation 2 with
        // intervals 1 and 1, and "1" gives 3 and 3.
        launch(reply(200, 0, 0, "{\"meizu\":\"5\",\"wandoujia\":\"2\"}"));
        assertSettings(false, 2, 1, 1);
        launch(reply(200, 0, 0, "{\"wandoujia\":\"1\"}"));
        assertSettings(false, 1, 3, 3);
    }

    @Test
    public void otherCodesAndNullObjLeaveOnlyCloseAd() {
        // A non-200 code applies closeAd alone, so ads go off while status "0" and vacation 2 are
        // ignored; code 200 with a null obj also ignores vacation 2 and keeps the defaults.
        launch(reply(500, 1, 2, "{\"status\":\"0\"}"));
        assertSettings(true, 0, 10, 8);
        launch(reply(200, 0, 2, "null"));
        assertSettings(false, 0, 10, 8);
    }

    @Test
    public void failuresAreRetriedTwiceThenTheSplashGoesOn() {
        // Three dropped connections make the first try and both retries fail, and the splash ad
        // still shows afterwards.
        for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        LauncherActivity launcher = launch();
        assertEquals(3, server.getRequestCount());
        assertEquals(1, ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount());

        // Two drops and then a good reply mean the third attempt succeeds, bringing the total to 6
        // requests and applying closeAd 1.
        for (int i = 0; i < 2; i++) server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        launch(reply(200, 1, 0, "{}"));
        assertEquals(6, server.getRequestCount());
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void theLastReplyIsUsedWhenTheNetworkFails() throws Exception {
        launch(reply(200, 1, 1, "{}"));
        TestSupport.resetAds();
        // After resetAds and with the server down, the previous launch's saved reply is applied
        // again: ads off, vacation 1, intervals 3 and 3.
        server.shutdown();
        launch();
        assertSettings(true, 1, 3, 3);
    }

    @Test
    public void defaultKeyRequestHasItsOwnVacationOneIntervals() throws Exception {
        AdConfig.configKey = "1";
        launch(reply(200, 0, 1, "{\"appName\":\"壁纸\",\"huawei\":\"1.0\"}"));
        // With configKey "1" the body carries key=com.valberex.wallpaper, and vacation 1 gives
        // intervals 4 and 3 instead of 3 and 3.
        assertEquals("key=com.valberex.wallpaper", server.takeRequest().getBody().readUtf8());
        assertSettings(false, 1, 4, 3);
        // A null obj with closeAd 1 turns ads off but keeps vacation and intervals from the
        // previous launch, since nothing reset AdConfig in between.
        launch(reply(200, 1, 2, "null"));
        assertSettings(true, 1, 4, 3);
    }

    @Test
    public void broughtToFrontItJustFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT makes the launcher finish before any config request is
        // sent.
        assertTrue(launcher.isFinishing());
        assertEquals(0, server.getRequestCount());
    }

    /**
     * obj is inserted as raw text, so callers pass JSON, including the literal null.
     */
    private MockResponse reply(int code, int closeAd, int vacation, String obj) {
        return new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"\",\"closeAd\":" + closeAd
                + ",\"vacation\":" + vacation + ",\"obj\":" + obj + "}");
    }

    /** Runs the splash screen against the queued replies until it moves on: the main screen or a splash ad. */
    private LauncherActivity launch(MockResponse... replies) {
        for (MockResponse reply : replies) server.enqueue(reply);
        // Cleared so the peek below sees only what this launch starts, not a leftover from an
        // earlier launch in the same test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        runUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null || splash.getChildCount() > 0);
        return launcher;
    }

    private static void assertSettings(boolean adDisabled, int vacation, int primary, int secondary) {
        assertEquals(adDisabled, AdConfig.adDisabled);
        assertEquals(vacation, AdConfig.vacation);
        assertEquals(primary, AdConfig.primaryAdInterval);
        assertEquals(secondary, AdConfig.secondaryAdInterval);
    }
}
