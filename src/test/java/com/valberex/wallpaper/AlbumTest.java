/*
 * Exercises the album flow end to end. From the second tab the photo picker is requested, and four
 * picked URIs open MakeAlbumActivity. Saving writes one DzxcModel row and an .mp4 under
 * App.getSavePath(). Tapping the list row then opens SimplePlayer with that path. The other tests
 * cover the player's back handling and the storage-denied branch, which only offers the settings
 * screen.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.follow;
import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.valberex.wallpaper.activty.MakeAlbumActivity;
import com.valberex.wallpaper.activty.SimplePlayer;
import com.valberex.wallpaper.entity.DzxcModel;
import com.valberex.wallpaper.fragment.Tab2Frament;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The 电子相册 tab: pick photos, make the album video, list it and play it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    @Test
    public void pickedPhotosBecomeASavedAlbumThatPlays() {
        // Grants storage so the tap goes straight to the picker; the denied-storage test passes
        // false instead.
        TestSupport.storage(true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Index 1 is the 电子相册 tab in MainActivity's tab order.
        Tab2Frament tab = TestSupport.openTab(main, 1, Tab2Frament.class);
        TestSupport.tap(tab.getView().findViewById(R.id.qib1));
        runUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // Four URIs go in as ClipData, the first as the clip's initial item and the rest added
        // after it; they must come back in image1 to image4 in the same order.
        String[] photos = {"file:///sdcard/a.jpg", "file:///sdcard/b.jpg", "file:///sdcard/c.jpg", "file:///sdcard/d.jpg"};
        ClipData picked = ClipData.newRawUri("", Uri.parse(photos[0]));
        for (int i = 1; i < photos.length; i++) picked.addItem(new ClipData.Item(Uri.parse(photos[i])));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result);

        MakeAlbumActivity maker = follow(main, MakeAlbumActivity.class).get();
        // Idling lets the maker finish setting up before the save button is clicked.
        TestSupport.idle();
        maker.findViewById(R.id.topbar_right_btn).performClick();
        // The database and file checks below run only after the maker has finished.
        runUntil(maker::isFinishing);

        List<DzxcModel> albums = LitePal.findAll(DzxcModel.class);
        assertEquals(1, albums.size());
        DzxcModel album = albums.get(0);
        assertArrayEquals(photos, new String[]{album.image1, album.image2, album.image3, album.image4});
        File video = new File(album.path);
        // getParent returns the folder with no trailing slash, which matches getSavePath's form
        // exactly.
        assertEquals(App.getContext().getSavePath(), video.getParent());
        // A non-empty .mp4 shows the maker wrote data, not just created the name.
        assertTrue(video.getName().endsWith(".mp4") && video.length() > 0);

        // Takes MainActivity through onPause and onResume, as on returning from the maker, before
        // the list is read.
        screen.pause().resume();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(album.path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RecyclerView list = tab.getView().findViewById(R.id.rv);
        // Row 0 is the only album this test saves.
        WallpaperTest.click(list, 0);
        runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        SimplePlayer player = follow(main, SimplePlayer.class).get();
        // SimplePlayer receives the file path in the rawId extra and the caption in title.
        assertEquals(album.path, player.getIntent().getStringExtra("rawId"));
        assertEquals("电子相册", player.getIntent().getStringExtra("title"));
    }

    @Test
    public void playerBackLeavesFullScreenFirst() {
        SimplePlayer player = AdsTest.player();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        TestSupport.findText(video, "全屏").performClick();
        // video.b() must be true after the 全屏 control is clicked and false after the first back
        // press, which must not finish the activity; only the second back press finishes it.
        assertTrue(video.b());
        player.onBackPressed();
        assertFalse(video.b() || player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void deniedStorageOpensNothingAndOffersTheSettings() {
        // With storage denied, tapping qib1 asks for the all-files-access settings screen with a
        // result instead of the picker.
        TestSupport.storage(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(TestSupport.openTab(main, 1, Tab2Frament.class).getView().findViewById(R.id.qib1));
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // RESULT_CANCELED leaves access missing, so a dialog asks again, and its positive button
        // opens the settings screen once more.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        List<String> opened = new ArrayList<>();
        // Drains every started intent; exactly two settings requests and nothing else are
        // expected, so the picker never opens.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) opened.add(next.getAction());
        assertEquals(List.of(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION), opened);
    }
}
