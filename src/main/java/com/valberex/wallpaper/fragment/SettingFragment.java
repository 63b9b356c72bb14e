/*
 * Settings page that binds a top bar and routes three clickable views to their pages. Feedback
 * opens FeedbackActivity, and the other two call PrivacyActivity.startPrivacyPage with different
 * numbers.
 */
package com.valberex.wallpaper.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.activty.FeedbackActivity;
import com.valberex.wallpaper.activty.PrivacyActivity;
import com.valberex.wallpaper.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.v("我的").setTextColor(Color.parseColor("#000000"));

    }
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        // The two privacy entries differ only in the number passed: 1 for policy and 0 for
        // layoutPrivacy.
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.startPrivacyPage(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.startPrivacyPage(getContext(), 0);

                break;
        }
    }
}
