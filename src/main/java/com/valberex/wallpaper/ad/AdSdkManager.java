package com.valberex.wallpaper.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valberex.wallpaper.App;

/**
 * Starts the ad SDK with this build's app id and hands out its manager.
 */
public final class AdSdkManager {
    private AdSdkManager() {
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(AdConfig.appId).build(), callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
