/*
 * Pairs a non-null title with a non-null tag; the setters and main constructor reject null through
 * Kotlin's null checks.
 */
package com.valberex.wallpaper.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RingTonesTab {

    private String title;

    private String tag;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public RingTonesTab(String title, String tag) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.title = title;
        this.tag = tag;
    }

    // Default-argument constructor: bit 1 of mask selects the default tag
    public RingTonesTab(String title, String tag, int mask, DefaultConstructorMarker marker) {
        // Only tag has a default: with mask 2 a null tag becomes "", but title is passed through
        // and a null title still fails the check; mask 1 has no effect.
        this(title, (mask & 2) != 0 ? "" : tag);
    }
}
