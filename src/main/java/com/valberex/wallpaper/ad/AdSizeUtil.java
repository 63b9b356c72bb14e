/*
 * Converts the display's pixel sizes to density-independent units for ad slot sizes, reading
 * DisplayMetrics from the given context on each call.
 */
package com.valberex.wallpaper.ad;

import android.content.Context;

/**
 * Screen sizes for ad requests.
 */
public final class AdSizeUtil {
    private AdSizeUtil() {
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidthPx(context));
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Divides by density without rounding, so 1080 px at density 2.75 gives about 392.7 dp.
     */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
