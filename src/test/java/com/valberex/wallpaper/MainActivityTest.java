/*
 * Drives the main screen under Robolectric by tapping its tab row and checking which fragment the
 * fragment manager shows. The helper visibleTab scans the manager's fragments for a visible one.
 * Each test then runs the main looper through runUntil until the tapped tab's fragment appears,
 * because the switch has not finished when performClick returns.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valberex.wallpaper.fragment.HomeFrament;
import com.valberex.wallpaper.fragment.SettingFragment;
import com.valberex.wallpaper.fragment.Tab2Frament;
import com.valberex.wallpaper.fragment.Tab3Frament;
import com.valberex.wallpaper.fragment.Tab4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabRowShowsEachOfTheFiveTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup row = main.findViewById(R.id.tabs);
        Class<?>[] expected = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class,
                SettingFragment.class};
        // Walks the tabs from last to first, starting with index 4 (SettingFragment) and ending at
        // 0 (HomeFrament), so that each tap moves away from a different tab.
        for (int i = expected.length - 1; i >= 0; i--) {
            row.getChildAt(i).performClick();
            // An effectively final copy of the loop counter, so the lambda below can read it.
            int index = i;
            // Waits for a visible fragment that is also of the expected class, since an earlier
            // tab may still be the one showing.
            runUntil(() -> visibleTab(main) != null && expected[index].isInstance(visibleTab(main)));
            assertTrue(row.getChildAt(i).isSelected());
        }
    }

    @Test
    public void quotesTabShowsItsTitleAndAnEmptyList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        // The tab at index 3 holds Tab4Fragment.
        runUntil(() -> visibleTab(main) instanceof Tab4Fragment);
        ViewGroup page = (ViewGroup) visibleTab(main).getView();
        assertTrue(TestSupport.findText(page, "语录") instanceof TextView);
        RecyclerView list = page.findViewById(R.id.list);
        // The quotes list has no adapter at all, which is how this test checks that the list is
        // empty.
        assertEquals(null, list.getAdapter());
    }

    /**
     * Returns the first visible fragment, or null while none is visible, for example before a tab
     * transaction has run.
     */
    private static Fragment visibleTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }
}
