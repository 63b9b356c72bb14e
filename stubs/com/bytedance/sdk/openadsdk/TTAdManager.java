/** Plain stand-in for the ad SDK's manager; its ad loaders fail until the SDK is initialised. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    private final Context appContext;

    TTAdManager(Context appContext) {
        this.appContext = appContext;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(appContext != null, context);
    }
}
