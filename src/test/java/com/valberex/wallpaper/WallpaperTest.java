/*
 * Robolectric tests of the wallpaper tab. Each test starts MainActivity or BzActivity and drives
 * it with taps through the TestSupport helpers. It then compares the URL list an adapter holds
 * with a list built by range(). items() reads a grid's data straight from its BaseQuickAdapter.
 * click() waits until the item's view holder is bound before tapping it. Pages opened from buttons
 * are built with follow() once runUntil sees a started activity queued on MainActivity.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.follow;
import static com.valberex.wallpaper.TestSupport.runUntil;
import static com.valberex.wallpaper.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valberex.wallpaper.activty.BzActivity;
import com.valberex.wallpaper.fragment.HomeFrament;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 壁纸 tab and the wallpaper pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Expected URL prefixes: the home grid holds numbered .jpg files under STATIC and numbered
     * .gif files under LIVE.
     */
    private static final String STATIC = "https://example.com/wallpaper/static/";
    private static final String LIVE = "https://example.com/wallpaper/live/";

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    @Test
    public void homeShowsStaticOrLiveWallpapersAndPreviewsATap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv1);
        // With no tap yet, the grid holds the static set, items 1 to 30.
        assertEquals(range(STATIC, ".jpg", 1, 30), items(grid));

        tap(main.findViewById(R.id.qib2));
        // qib2 refills the same grid with the live set, again items 1 to 30.
        assertEquals(range(LIVE, ".gif", 1, 30), items(grid));

        click(grid, 1);
        // A tap on a grid item shows a preview dialog, read here as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryRowPicksFixedSlices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = main.findViewById(R.id.rv);
        RecyclerView grid = main.findViewById(R.id.rv1);
        // Slice i belongs to category (i + 1) % 4, so positions are clicked in the order 1, 2, 3,
        // 0. Position 1 gives 31 to 50, and position 0 gives 1 to 30. Position 0 comes last, so
        // the grid has to change back from 71 to 90.
        int[][] slices = {{31, 50}, {51, 70}, {71, 90}, {1, 30}};
        for (int i = 0; i < slices.length; i++) {
            click(types, (i + 1) % 4);
            assertEquals(range(STATIC, ".jpg", slices[i][0], slices[i][1]), items(grid));
        }
    }

    @Test
    public void pageButtonsOpenTheirWallpaperPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.qib3));
        // The started intent may not be queued right after the tap, so wait for it before follow()
        // builds BzActivity from it.
        runUntil(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        BzActivity page = follow(main, BzActivity.class).get();
        assertTrue(page.getIntent().getBooleanExtra("isjtbz", false));
        // A page opened with isjtbz true lists small .jpg URLs, here 1 to 30.
        assertEquals(range("https://example.com/wallpaper/small/", ".jpg", 1, 30), page.getSelectedUrls());
        click(page.findViewById(R.id.recyclerView), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // qib2 switches home to live wallpapers first. The page qib6 then opens has isjtbz false,
        // the title 新品推荐, and gif URLs 71 to 90.
        tap(main.findViewById(R.id.qib2));
        tap(main.findViewById(R.id.qib6));
        runUntil(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        BzActivity gifs = follow(main, BzActivity.class).get();
        assertFalse(gifs.getIntent().getBooleanExtra("isjtbz", true));
        assertEquals("新品推荐", gifs.getIntent().getStringExtra("title"));
        assertEquals(range("https://example.com/wallpaper/gif/", ".gif", 71, 90), gifs.getSelectedUrls());
    }

    @Test
    public void wallpaperPagesSliceByTypePos() {
        // Expected slice for each typepos from 0 to 3. For example, pos 2 gives 51 to 70.
        int[][] slices = {{1, 30}, {31, 50}, {51, 70}, {71, 90}};
        for (int pos = 0; pos < 4; pos++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BzActivity.class)
                    .putExtra("isjtbz", true).putExtra("typepos", pos);
            BzActivity page = Robolectric.buildActivity(BzActivity.class, intent).setup().get();
            assertEquals(range("https://example.com/wallpaper/small/", ".jpg", slices[pos][0], slices[pos][1]),
                    page.getSelectedUrls());
        }
    }

    /**
     * Builds prefix + i + suffix for each i from from to to inclusive. For example, range(STATIC,
     * ".jpg", 1, 2) gives static/1.jpg and static/2.jpg under the prefix. The list is empty when
     * from > to.
     */
    static List<String> range(String prefix, String suffix, int from, int to) {
        return java.util.stream.IntStream.rangeClosed(from, to).mapToObj(i -> prefix + i + suffix)
                .collect(java.util.stream.Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    static List<String> items(RecyclerView list) {
        // The cast assumes the list's adapter is a BaseQuickAdapter of strings; any other adapter
        // fails here with a ClassCastException.
        return ((BaseQuickAdapter<String, ?>) list.getAdapter()).getData();
    }

    /** Taps the item at the position, as a user would. */
    static void click(RecyclerView list, int position) {
        // Right after the data changes, the position may not be laid out yet and
        // findViewHolderForAdapterPosition returns null, so wait until it has a holder.
        runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs TestSupport's idle step after the click, so the caller's assertions come after it.
        TestSupport.idle();
    }
}
