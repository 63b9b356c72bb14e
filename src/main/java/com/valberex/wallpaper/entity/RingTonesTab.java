package com.valberex.wallpaper.entity;

import j.w.d.g_2;
import j.w.d.j_2;

public final class RingTonesTab {

    private String title;

    private String tag;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        j_2.e(title, "<set-?>");
        this.title = title;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        j_2.e(tag, "<set-?>");
        this.tag = tag;
    }

    public RingTonesTab(String title, String tag) {
        j_2.e(title, "title");
        j_2.e(tag, "tag");
        this.title = title;
        this.tag = tag;
    }

    // Default-argument constructor: bit 1 of mask selects the default tag
    public RingTonesTab(String title, String tag, int mask, g_2 marker) {
        this(title, (mask & 2) != 0 ? "" : tag);
    }
}
