/**
 * Plain stand-in for the ad SDK's loader: instead of fetching ads it hands out local placeholder
 * ads (on the main thread), or an error when the SDK isn't initialised or the code id is empty.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    private final boolean ready;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(boolean ready, Context context) {
        this.ready = ready;
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    /**
     * The timeout is ignored, and this stub never calls onTimeout. The real SDK reports onTimeout
     * when loading takes longer.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        String error = error(slot);
        main.post(() -> {
            if (error != null) listener.onError(40000, error);
            else listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = error(slot);
        main.post(() -> {
            if (error != null) listener.onError(40000, error);
            else listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = error(slot);
        main.post(() -> {
            if (error != null) listener.onError(40000, error);
            else listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        });
    }

    private String error(AdSlot slot) {
        if (!ready) return "sdk not initialised";
        return TextUtils.isEmpty(slot.codeId) ? "code id is empty" : null;
    }
}
