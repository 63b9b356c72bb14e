package com.valberex.wallpaper.entity;

import j.w.d.g_2;
import j.w.d.j_2;

public final class BizhiInfo {
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        j_2.e(url, "<set-?>");
        this.url = url;
    }

    public BizhiInfo(String url) {
        j_2.e(url, "url");
        this.url = url;
    }

    // Default-argument constructor: bit 0 of mask selects the default url
    public BizhiInfo(String url, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : url);
    }

    public BizhiInfo() {
        this(null, 1, null);
    }
}
