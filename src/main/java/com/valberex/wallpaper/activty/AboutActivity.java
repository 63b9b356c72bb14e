/*
 * Displays an about screen whose layout comes from getLayoutId. initViews gives the top bar a back
 * icon that closes the activity and fills the version label with a fixed string.
 */
package com.valberex.wallpaper.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.v("关于我们");
        //返回
        topBar.q(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        // Hard-coded rather than read from the package info, so it changes only when this literal
        // is edited.
        version.setText("V1.1");
    }

    /**
     * 顶部
     * */
    private void onBackClick(View v) {
        finish();
    }
}
