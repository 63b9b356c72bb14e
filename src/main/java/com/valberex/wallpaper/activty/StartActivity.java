/*
 * Entry screen that passes control to LauncherActivity. showIfNeeded receives confirm and cancel
 * callbacks: confirm opens LauncherActivity and finishes, cancel only finishes. A false return
 * from showIfNeeded opens LauncherActivity at once.
 */
package com.valberex.wallpaper.activty;

import android.content.Intent;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.base.BaseActivity;
import com.valberex.wallpaper.view.StartHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        if (!StartHelper.showIfNeeded(this, new StartHelper.StartCallback() {
            @Override
            public void onConfirm() {
                // Uses the activity field, because inside the anonymous callback "this" refers to
                // the callback, not the activity.
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
