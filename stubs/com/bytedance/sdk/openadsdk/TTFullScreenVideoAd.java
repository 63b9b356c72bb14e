/** Plain stand-in for a full-screen (interstitial) ad: a placeholder page with 广告 and 关闭. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

public final class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a placeholder dialog, where the real SDK plays a video in its own page.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(Placeholder.page(activity, "关闭", v -> dialog.dismiss()));
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClose();
        });
        dialog.show();
    }
}
