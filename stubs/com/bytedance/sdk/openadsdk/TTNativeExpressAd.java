/** Plain stand-in for a banner ad: a placeholder strip with the word 广告, of the slot's size. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTNativeExpressAd {
    private final TextView view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        view = Placeholder.label(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                slot.expressHeight > 0 ? (int) (slot.expressHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getExpressAdView() {
        return view;
    }
}
