/*
 * Binds a list and a top bar from fragment_tab4. initView only passes a fixed string to topbar.v,
 * and openPendingPage does nothing.
 */
package com.valberex.wallpaper.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.v("语录");

    }

    /**
     * Empty override, so any pending request on this tab opens nothing.
     */
    @Override
    protected void openPendingPage() {

    }
}
