/*
 * Drives banner and interstitial behaviour through real activities under Robolectric. Each test
 * resets the static ad settings and starts the ad SDK. The tests check that a banner fills
 * SimplePlayer's container, and that page opens and saves wait behind an interstitial on the
 * interval-th count and go ahead once its 关闭 button is clicked. They also check that turning ads
 * off skips both.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.findText;
import static com.valberex.wallpaper.TestSupport.runUntil;
import static com.valberex.wallpaper.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valberex.wallpaper.activty.MakeAlbumActivity;
import com.valberex.wallpaper.activty.SimplePlayer;
import com.valberex.wallpaper.ad.AdConfig;
import com.valberex.wallpaper.ad.AdSdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Banners and interstitials on the stand-in ad SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void startAdSdk() {
        // AdConfig is static and persists between tests, so counters, intervals and adDisabled are
        // reset before each one.
        TestSupport.resetAds();
        AdSdkManager.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
                // A failed SDK start fails the test here.
                throw new AssertionError(message);
            }
        });
    }

    @Test
    public void bannerShowsUnlessAdsAreDisabled() {
        ViewGroup banner = player().findViewById(R.id.bannerView);
        runUntil(() -> banner.getChildCount() > 0);
        assertNotNull(findText(banner, "广告"));

        // Only the second player is built with ads off; the first player's banner stays loaded.
        AdConfig.adDisabled = true;
        ViewGroup none = player().findViewById(R.id.bannerView);
        TestSupport.idle();
        // The disabled path returns before any request, so after idling the container is still
        // empty.
        assertEquals(0, none.getChildCount());
    }

    @Test
    public void everyPrimaryIntervalthPageOpensBehindAnInterstitial() {
        // With interval 2, the first tap makes the count 1 and opens the page directly; the second
        // makes it 2, and 2 % 2 == 0 shows the ad.
        AdConfig.primaryAdInterval = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.qib3));
        runUntil(() -> shadowOf(main).getNextStartedActivity() != null);

        tap(main.findViewById(R.id.qib3));
        Dialog ad = interstitial();
        // While the interstitial is up the page must not have started; it starts only from the
        // close callback.
        assertNull(shadowOf(main).getNextStartedActivity());
        findText(ad.getWindow().getDecorView(), "关闭").performClick();
        runUntil(() -> shadowOf(main).getNextStartedActivity() != null);
        assertEquals(2, AdConfig.primaryAdCount);

        AdConfig.adDisabled = true;
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(main.findViewById(R.id.qib3));
        tap(main.findViewById(R.id.qib3));
        runUntil(() -> shadowOf(main).getNextStartedActivity() != null);
        // Taps three and four bring the count to 4, an ad turn, but with ads off no new dialog
        // appears.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void everySecondaryIntervalthSaveRecordsAfterTheInterstitial() {
        TestSupport.storage(true);
        AdConfig.secondaryAdInterval = 2;
        // Preset to 1 so the first save's ++ makes it 2, a multiple of 2, which triggers the ad.
        AdConfig.secondaryAdCount = 1;
        MakeAlbumActivity maker = MakeAlbumTest.maker();
        maker.findViewById(R.id.topbar_right_btn).performClick();
        Dialog ad = interstitial();
        // startRecord waits for the ad to close, so the maker has not finished yet.
        assertFalse(maker.isFinishing());
        findText(ad.getWindow().getDecorView(), "关闭").performClick();
        runUntil(maker::isFinishing);
    }

    static SimplePlayer player() {
        // Registers a 3000 ms clip for this path so the shadow MediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/video.mp4"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "电子相册").putExtra("rawId", "/sdcard/video.mp4");
        return Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
    }

    private static Dialog interstitial() {
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        return ShadowDialog.getLatestDialog();
    }
}
