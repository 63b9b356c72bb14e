/*
 * Holds one url string that the setter and main constructor keep non-null through Kotlin's null
 * check, which throws on null.
 */
package com.valberex.wallpaper.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BizhiInfo {
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public BizhiInfo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    // Default-argument constructor: bit 0 of mask selects the default url
    public BizhiInfo(String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url);
    }

    /**
     * Mask 1 makes 1 & 1 nonzero, so url becomes "" and the null argument never reaches the check.
     */
    public BizhiInfo() {
        this(null, 1, null);
    }
}
