/*
 * Covers the ringtone tab and its player. The tab lists rows read through LitePal, 80 in all, and
 * narrows them to fixed 20-row ranges for each type. A tapped row starts BoFangActivity with its
 * title and url extras. The player plays through ShadowMediaPlayer, formats times and downloads
 * the track through AudioDownloader into the app's download directory. The ad settings are static,
 * so setUp resets them before every test.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.follow;
import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valberex.wallpaper.activty.BoFangActivity;
import com.valberex.wallpaper.entity.DmlsModel;
import com.valberex.wallpaper.fragment.Tab3Frament;
import com.valberex.wallpaper.support.AudioDownloader;
import com.valberex.wallpaper.support.DownloadListener;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The 铃声 tab: the list from mbdata.db and the player page with its download. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    @Before
    public void setUp() {
        // Without this, ad counts left by an earlier test could put an ad in the way of the taps.
        TestSupport.resetAds();
    }

    @Test
    public void listOpensThePlayerWhichPlaysAndPauses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = TestSupport.openTab(main, 2, Tab3Frament.class).getView().findViewById(R.id.rv1);
        // The default type lists all 80 rows.
        assertEquals(80, ringtones(list).size());
        String url = "https://example.com/ringtone/1.mp3";
        // Registers the track so ShadowMediaPlayer can prepare it: a duration of 185000 ms and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(185000, 0));
        WallpaperTest.click(list, 0);
        // The player is started from posted work, so the test waits for the start request.
        runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<BoFangActivity> controller = follow(main, BoFangActivity.class);
        BoFangActivity player = controller.get();
        // Ensures the player is paused, stopped and destroyed even when an assertion fails, so its
        // media player gets released.
        try {
            assertEquals("铃声 1", player.getIntent().getStringExtra("title1"));
            assertEquals(url, player.getIntent().getStringExtra("url"));
            ImageButton playPause = player.findViewById(R.id.playorpause);
            // The button switches to the zhanting icon once playback has begun.
            runUntil(() -> icon(playPause) == R.mipmap.zhanting);
            // Moves the looper clock on 65 seconds so the progress updates reach 65 s, which shows
            // as 01:05.
            ShadowLooper.idleMainLooper(65, java.util.concurrent.TimeUnit.SECONDS);
            runUntil(() -> "01:05".contentEquals(((TextView) player.findViewById(R.id.progress)).getText()));
            // 185000 ms is 185 s, that is 3 minutes and 5 seconds, shown as 03:05.
            assertEquals("03:05", ((TextView) player.findViewById(R.id.total)).getText().toString());
            // Each tap toggles the state: first to paused (bofang icon), then back to playing
            // (zhanting icon).
            playPause.performClick();
            assertEquals(R.mipmap.bofang, icon(playPause));
            playPause.performClick();
            assertEquals(R.mipmap.zhanting, icon(playPause));
        } finally {
            controller.pause().stop().destroy();
        }
        // Reads the private mediaPlayer field after destroy; the END state shows it was released.
        MediaPlayer media = ReflectionHelpers.getField(player, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
    }

    @Test
    public void ringtoneTypesReadFixedRowRanges() {
        Fragment tab = TestSupport.openTab(Robolectric.buildActivity(MainActivity.class).setup().get(), 2, Tab3Frament.class);
        RecyclerView types = tab.getView().findViewById(R.id.rv);
        RecyclerView list = tab.getView().findViewById(R.id.rv1);
        // The first title for types 1 to 3. Each type shows 20 rows, so type 2, for example, runs
        // from 铃声 31 to 铃声 50.
        int[] first = {11, 31, 51};
        for (int type = 1; type <= 3; type++) {
            WallpaperTest.click(types, type);
            List<DmlsModel> rows = ringtones(list);
            assertEquals(20, rows.size());
            assertEquals("铃声 " + first[type - 1], rows.get(0).title);
            assertEquals("铃声 " + (first[type - 1] + 19), rows.get(19).title);
        }
    }

    @Test
    public void formatTimePadsMinutesAndSeconds() {
        // formatTime takes seconds and returns minutes:seconds.
        BoFangActivity player = player("https://example.com/ringtone/2.mp3").get();
        assertEquals("00:07", player.formatTime(7));
        assertEquals("00:59", player.formatTime(59));
        // 65 seconds is 1 minute and 5 seconds, so the result is 01:05.
        assertEquals("01:05", player.formatTime(65));
        assertEquals("10:00", player.formatTime(600));
        // Minutes are not limited to two digits: 6000 seconds gives 100:00.
        assertEquals("100:00", player.formatTime(6000));
        // A negative count is not clamped; -5 comes out as 00:-5.
        assertEquals("00:-5", player.formatTime(-5));
    }

    @Test
    public void downloadSavesTheTrackUnderTheDownloadDir() throws Exception {
        // Shared storage is granted so the download directory can be written.
        TestSupport.storage(true);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("mp3 bytes"));
            BoFangActivity player = player(server.url("/1.mp3").toString()).get();
            player.findViewById(R.id.xiazai).performClick();
            runUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
            // The saved path is the download directory string with the title and .mp3 appended
            // directly, so that string must already end in a separator.
            File saved = new File(App.getContext().getDownloadDir() + "铃声 1.mp3");
            assertEquals("mp3 bytes", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        }
    }

    /**
     * Launches the player with the title1, url and img extras. It returns the controller so
     * callers can drive the lifecycle.
     */
    static ActivityController<BoFangActivity> player(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoFangActivity.class)
                .putExtra("title1", "铃声 1").putExtra("url", url).putExtra("img", "https://example.com/1.jpg");
        return Robolectric.buildActivity(BoFangActivity.class, intent).setup();
    }

    @SuppressWarnings("unchecked")
    private static List<DmlsModel> ringtones(RecyclerView list) {
        // The list's adapter is a BaseQuickAdapter, and its data list holds the rows it shows.
        return ((BaseQuickAdapter<DmlsModel, ?>) list.getAdapter()).getData();
    }

    private static int icon(ImageButton button) {
        // Tells which drawable resource the button is showing.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void downloaderReusesAFileAndReportsFailures() throws Exception {
        TestSupport.storage(true);
        BoFangActivity activity = player("https://example.com/ringtone/2.mp3").get();
        List<String> heard = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onDownloaded(String filePath) {
                heard.add(filePath);
            }

            @Override
            public void onFailed() {
                heard.add("failed");
            }
        };
        try (MockWebServer server = new MockWebServer()) {
            // Creates a file under the same title the next call will use, so the downloader finds
            // it already there.
            File existing = new File(App.getContext().getDownloadDir() + "已下载.mp3");
            existing.getParentFile().mkdirs();
            assertTrue(existing.createNewFile());
            AudioDownloader.companion.downloadAudio(activity, server.url("/a.mp3").toString(), "已下载", listener);
            TestSupport.idle();
            assertEquals(List.of(existing.getPath()), heard);
            // No request reached the server, so the existing file was reported without downloading
            // it.
            assertEquals(0, server.getRequestCount());

            // A title holding a path separator fails with the 下载失败 toast before any request is
            // sent.
            AudioDownloader.companion.downloadAudio(activity, server.url("/b.mp3").toString(), "a/b", listener);
            TestSupport.idle();
            assertEquals("failed", heard.get(1));
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            assertEquals(0, server.getRequestCount());

            // Queues two failures in order: a 404, then a body cut off partway through.
            server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
            server.enqueue(new MockResponse().setBody("mp3 bytes ".repeat(10000))
                    .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            // Each pass consumes one queued response. The loop counter is also the index where
            // that pass's failure lands in heard, and no partial file may remain.
            for (int failures = 2; failures <= 3; failures++) {
                AudioDownloader.companion.downloadAudio(activity, server.url("/c.mp3").toString(), "坏铃声", listener);
                int heardBefore = failures;
                runUntil(() -> heard.size() > heardBefore);
                assertEquals("failed", heard.get(failures));
                assertFalse(new File(App.getContext().getDownloadDir() + "坏铃声.mp3").exists());
            }
        }
        // Clears earlier toasts so the check below sees only the toast from this last call.
        ShadowToast.reset();
        // Port 1 on the loopback address refuses the connection, so this call fails too and adds
        // the fifth entry to heard.
        AudioDownloader.companion.downloadAudio(activity, "http://127.0.0.1:1/c.mp3", "新铃声", listener);
        runUntil(() -> heard.size() == 5);
        assertEquals("failed", heard.get(4));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
