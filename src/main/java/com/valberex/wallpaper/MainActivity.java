/*
 * Hosts the five tab fragments in one container and switches between them when the tab row is
 * tapped. initViews wires child i of the row to fragment i and opens tab 0. showTab marks only the
 * tapped child selected. In one transaction it shows or adds the chosen fragment and hides every
 * other fragment already added, so hidden fragments keep their views and state.
 */
package com.valberex.wallpaper;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valberex.wallpaper.base.BaseActivity;
import com.valberex.wallpaper.fragment.HomeFrament;
import com.valberex.wallpaper.fragment.SettingFragment;
import com.valberex.wallpaper.fragment.Tab2Frament;
import com.valberex.wallpaper.fragment.Tab3Frament;
import com.valberex.wallpaper.fragment.Tab4Fragment;

/**
 * The five tabs, in the order of the tab row: 壁纸, 电子相册, 铃声, 语录, 我的. A tab's fragment is
 * added the first time it is shown and only hidden afterwards.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index i must match child i of R.id.tabs; the row needs at least this many children, or
     * getChildAt returns null and setting the listener throws.
     */
    private final Fragment[] tabs = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(),
            new SettingFragment()};
    private LinearLayout tabRow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabRow = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, because the lambda can only capture an effectively final
            // variable.
            int index = i;
            tabRow.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabRow.getChildAt(i).setSelected(i == index);
            if (i == index) {
                if (tabs[i].isAdded()) transaction.show(tabs[i]);
                else transaction.add(R.id.container, tabs[i]);
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
        }
        // Only one commit per tap, so the show and all the hides apply together.
        transaction.commit();
    }
}
