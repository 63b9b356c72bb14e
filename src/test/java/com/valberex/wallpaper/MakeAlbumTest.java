/*
 * Checks the album maker screen, which is built from a list of photo paths passed in the "models"
 * extra. The tests cover its filter and transition panels, back handling, the single-audio picker
 * and saving. They also check the filter mapping and the selection rule that sit under the screen.
 * The maker helpers build the activity and run the main looper once, so each test starts from a
 * settled screen.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.MediaModel;
import com.valberex.wallpaper.activty.MakeAlbumActivity;
import com.valberex.wallpaper.adapter.FilterAdapter;
import com.valberex.wallpaper.entity.DzxcModel;
import com.valberex.wallpaper.entity.FilterModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The album maker's panels and choices, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class MakeAlbumTest {

    @Test
    public void panelsSlideInAndOutAndBackClosesThemFirst() {
        // Built with four photos, a to d.
        MakeAlbumActivity maker = maker();
        View menu = maker.findViewById(R.id.ll_make_album);
        RecyclerView filters = maker.findViewById(R.id.recycler_filter);
        // Opening the filter panel hides the menu row at once, so these two checks run with no
        // looper step.
        maker.findViewById(R.id.qib_filter).performClick();
        assertEquals(View.VISIBLE, filters.getVisibility());
        assertEquals(View.GONE, menu.getVisibility());
        // Tapping the mask closes the panel, but the change only lands once the looper runs, so
        // the test waits for it.
        maker.findViewById(R.id.view_mask).performClick();
        runUntil(() -> filters.getVisibility() == View.GONE && menu.getVisibility() == View.VISIBLE);

        RecyclerView turns = maker.findViewById(R.id.recycler_turn);
        maker.findViewById(R.id.qib_turn).performClick();
        assertEquals(View.VISIBLE, turns.getVisibility());
        // The first back press closes the open panel and keeps the activity; only the second press
        // finishes it.
        maker.onBackPressed();
        runUntil(() -> turns.getVisibility() == View.GONE);
        assertFalse(maker.isFinishing());
        maker.onBackPressed();
        assertTrue(maker.isFinishing());
    }

    @Test
    public void tappedFilterAndTransitionBecomeSelected() {
        MakeAlbumActivity maker = maker();
        RecyclerView filters = maker.findViewById(R.id.recycler_filter);
        maker.findViewById(R.id.qib_filter).performClick();
        // Taps the filter row at adapter position 1.
        WallpaperTest.click(filters, 1);
        // Only the tapped row shows its iv_item2 marker. Row 0, which held the selection before
        // the tap, turns INVISIBLE.
        assertEquals(View.VISIBLE, filters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item2).getVisibility());
        assertEquals(View.INVISIBLE, filters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item2).getVisibility());

        RecyclerView turns = maker.findViewById(R.id.recycler_turn);
        maker.findViewById(R.id.qib_turn).performClick();
        WallpaperTest.click(turns, 2);
        android.widget.TextView label = turns.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item);
        // The selected transition's label must take exactly the text color 0xFF7333E3.
        assertEquals(0xFF7333E3, label.getCurrentTextColor());
    }

    @Test
    public void musicButtonAsksForOneAudioFile() {
        MakeAlbumActivity maker = maker();
        maker.findViewById(R.id.qib_music).performClick();
        // The picker is started for a result, so the chosen file comes back to the maker.
        Intent picker = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", picker.getType());
        // With no EXTRA_ALLOW_MULTIPLE extra, the picker allows only one file.
        assertFalse(picker.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
    }

    @Test
    public void initFilterMapsEachIconToItsFilter() {
        int[] icons = {R.drawable.filter_gray, R.drawable.filter_kuwahara, R.drawable.filter_snow, R.drawable.filter_cameo,
                R.drawable.filter_1, R.drawable.filter_5};
        // Lists the expected filter class for each icon at the same index; filter_1 and filter_5
        // both map to f_2.
        Class<?>[] filters = {g.d.a.f.c.class, g.d.a.f.e_2.class, g.d.a.f.g_2.class, g.d.a.f.b.class, g.d.a.f.f_2.class,
                g.d.a.f.f_2.class};
        for (int i = 0; i < icons.length; i++) assertEquals(filters[i], FilterModel.initFilter(icons[i]).getClass());
        // The default icon maps to no filter, so null is returned.
        assertNull(FilterModel.initFilter(R.drawable.filter_default));
    }

    @Test
    public void selectPositionRefusesTheSelectedOrAMissingRow() {
        // Row 0 starts out selected, so selecting it again is refused.
        FilterAdapter adapter = new FilterAdapter(FilterModel.getAlbumModel());
        assertFalse(adapter.selectPosition(0));
        // Position 10 counts as missing, while 9 is still a row.
        assertFalse(adapter.selectPosition(10));
        // Row 9 can be selected once; the second call fails because it is now the selected row.
        assertTrue(adapter.selectPosition(9));
        assertFalse(adapter.selectPosition(9));
    }

    @Test
    public void saveTappedTwiceWithTwoPhotosStoresThemAndLeavesNoDialog() {
        // Clears ad counters left over from earlier tests, then grants shared storage so the save
        // can go ahead.
        TestSupport.resetAds();
        TestSupport.storage(true);
        MakeAlbumActivity maker = maker("a", "b");
        View save = maker.findViewById(R.id.topbar_right_btn);
        // Each tap stores one album, so two taps must leave exactly two records.
        save.performClick();
        save.performClick();
        runUntil(() -> LitePal.findAll(DzxcModel.class).size() == 2);
        for (DzxcModel album : LitePal.findAll(DzxcModel.class)) {
            // Both records hold the two photos in order, and the unused third and fourth slots
            // stay null.
            assertArrayEquals(new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg", null, null},
                    new String[]{album.image1, album.image2, album.image3, album.image4});
        }
        // Any dialog opened while saving must have been dismissed once both saves finish.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    static MakeAlbumActivity maker() {
        return maker("a", "b", "c", "d");
    }

    /**
     * Turns each name into the path /sdcard/<name>.jpg, passes the list in the "models" extra,
     * runs setup through resume and then idles the looper.
     */
    static MakeAlbumActivity maker(String... names) {
        ArrayList<MediaModel> photos = new ArrayList<>();
        for (String name : names) photos.add(new MediaModel("/sdcard/" + name + ".jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeAlbumActivity.class)
                .putParcelableArrayListExtra("models", photos);
        MakeAlbumActivity maker = Robolectric.buildActivity(MakeAlbumActivity.class, intent).setup().get();
        TestSupport.idle();
        return maker;
    }
}
