/**
 * Plain stand-in for the ad SDK's entry point (the real SDK serves ads from remote servers): init
 * succeeds with an app id and fails without one.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static TTAdManager manager;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (TextUtils.isEmpty(config.appId)) {
            callback.fail(4000, "app id is empty");
            return;
        }
        manager = new TTAdManager(context.getApplicationContext());
        callback.success();
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager != null ? manager : new TTAdManager(null);
    }
}
