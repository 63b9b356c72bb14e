/*
 * Gates first use behind a consent dialog and remembers agreement in the private "start"
 * preferences file. When the dialog is shown, the method returns at once and the caller goes on
 * only through onConfirm or onCancel.
 */
package com.valberex.wallpaper.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.widget.dialog.b;

/**
 * 首次启动的用户协议与隐私政策确认
 */
public final class StartHelper {
    private static final String PREFS = "start";
    private static final String AGREED = "agreed";

    private StartHelper() {
    }

    public interface StartCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Shows the consent dialog until it has been agreed to once. Agreeing is remembered and calls
     * onConfirm; disagreeing calls onCancel. Returns whether the dialog was shown.
     */
    public static boolean showIfNeeded(Activity activity, StartCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Once agreed, neither callback is called; the caller must act on the false return itself.
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        new b.a(activity)
                .z("欢迎使用" + activity.getString(R.string.app_name) + "！请您阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .c("不同意", (dialog, which) -> {
                    dialog.dismiss();
                    callback.onCancel();
                })
                .c("同意", (dialog, which) -> {
                    // Stored before onConfirm runs, so a screen that onConfirm opens and that
                    // calls this again gets false; apply writes in the background.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    dialog.dismiss();
                    callback.onConfirm();
                })
                .t()
                .setCancelable(false);
        return true;
    }
}
