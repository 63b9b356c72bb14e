/**
 * Plain stand-in for a splash ad: a placeholder view with the word 跳过. Once shown it reports
 * onAdShow; a tap on 跳过 reports onAdSkip, and the end of its countdown onAdTimeOver.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class TTSplashAd {
    private static final long COUNTDOWN_MS = 5000;

    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean ended;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = Placeholder.page(context, "跳过", v -> end(false));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, getInteractionType());
                v.postDelayed(() -> end(true), COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** 2: opens a page, never 4 (an app download). */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    private void end(boolean timeOver) {
        if (ended || listener == null) return;
        ended = true;
        if (timeOver) listener.onAdTimeOver();
        else listener.onAdSkip();
    }
}
