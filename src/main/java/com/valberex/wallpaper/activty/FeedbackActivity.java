/*
 * Feedback form: initViews wires the top bar's back view to close the activity. The
 * ButterKnife-bound submit handler shows a success tip, clears the text field and finishes the
 * activity.
 */
package com.valberex.wallpaper.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 意见反馈
 * */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.v("意见反馈");
        //返回
        topBar.o().setOnClickListener(this::onBackClick);
    }

    /**
     * 顶部
     * */
    private void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        // The id check lets this handler be attached to further views without running the submit
        // steps for them.
        if (v.getId() == R.id.btnSubmit) {
            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }
}
